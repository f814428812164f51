/*
 * Handler that applies messages to CouponActivity through a weak reference, so a pending message
 * does not keep a destroyed activity alive; once the activity is collected, messages are dropped.
 */
package com.welvimex.parking.app.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.util.List;

class CouponHandler extends Handler {

    WeakReference<CouponActivity> activityRef;

    CouponHandler(CouponActivity activity) {
        activityRef = new WeakReference<CouponActivity>(activity);
    }

    @Override
    public void handleMessage(final Message msg) {

        final CouponActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        // Codes other than 99 and 100 are ignored; 100 replaces coupons with the list carried in
        // obj.
        switch (msg.what) {

            case 99:
                Toast.makeText(activity, "11111", Toast.LENGTH_SHORT).show();
                break;

            case 100:
                activity.coupons = (List) msg.obj;
                break;
        }
    }
}
