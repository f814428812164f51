/*
 * Handler that holds PlateNumberActivity weakly and, for message code 1, asks it to reload its
 * plate numbers; other codes, and messages arriving after the activity is collected, are ignored.
 */
package com.welvimex.parking.app.activity;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class PlateNumberHandler extends Handler {

    WeakReference<PlateNumberActivity> activityRef;

    PlateNumberHandler(PlateNumberActivity activity) {
        activityRef = new WeakReference<PlateNumberActivity>(activity);
    }

    @Override
    public void handleMessage(final Message msg) {
        final PlateNumberActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        switch (msg.what) {
            case 1:
                activity.loadPlateNumbers();
                break;
        }
    }
}
