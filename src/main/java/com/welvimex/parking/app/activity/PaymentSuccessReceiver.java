package com.welvimex.parking.app.activity;

import android.app.Activity;

/** PaymentReceiver, as the cancel-reservation and booked-order payment screens name it. */
class PaymentSuccessReceiver extends PaymentReceiver {
    PaymentSuccessReceiver(Activity activity) {
        super(activity);
    }
}
