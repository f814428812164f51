// Stand-in for Baidu push's com.baidu.android.pushservice.PushManager. There is no push server:
// startWork binds at once and stopWork unbinds. Each answer is a broadcast of the action RECEIVE to
// the app's own package, which the app's PushMessageReceiver (declared in its manifest for that
// action) turns into onBind(context, 0, appid, userId, channelId, requestId) or
// onUnbind(context, 0, requestId) on the main thread. The channel id and user id are made once per
// install (random, kept in the prefs file "baidu_push"); the appid is derived from the api key.
package com.baidu.android.pushservice;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.security.SecureRandom;

public final class PushManager {

    private PushManager() {
    }

    public static void startWork(Context context, int loginType, String apiKey) {
        SharedPreferences prefs = context.getSharedPreferences("baidu_push", Context.MODE_PRIVATE);
        if (!prefs.contains("channelId")) {
            SecureRandom random = new SecureRandom();
            prefs.edit().putString("channelId", Long.toString(random.nextLong() >>> 1))
                    .putString("userId", Long.toString(random.nextLong() >>> 1)).apply();
        }
        context.sendBroadcast(answer(context, "bind")
                .putExtra("appid", Integer.toString(apiKey.hashCode() & 0x7fffffff))
                .putExtra("userId", prefs.getString("userId", null))
                .putExtra("channelId", prefs.getString("channelId", null)));
    }

    public static void stopWork(Context context) {
        context.sendBroadcast(answer(context, "unbind"));
    }

    private static Intent answer(Context context, String method) {
        return new Intent(PushMessageReceiver.ACTION_RECEIVE).setPackage(context.getPackageName())
                .putExtra("method", method)
                .putExtra("requestId", Long.toString(System.currentTimeMillis()));
    }
}
