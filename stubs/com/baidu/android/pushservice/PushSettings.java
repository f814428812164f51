// Stand-in for Baidu push's com.baidu.android.pushservice.PushSettings: the debug switch only logs.
package com.baidu.android.pushservice;

import android.content.Context;
import android.util.Log;

public final class PushSettings {

    private PushSettings() {
    }

    public static void enableDebugMode(Context context, boolean debug) {
        Log.d(PushMessageReceiver.TAG, "debug mode " + debug);
    }
}
