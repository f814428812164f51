package com.welvimex.parking.app.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Closes a payment screen once its fee is paid, with result 1 for the order screen that opened it. */
class PaymentReceiver extends BroadcastReceiver {
    final Activity activity;

    PaymentReceiver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.setResult(1);
        activity.finish();
    }
}
