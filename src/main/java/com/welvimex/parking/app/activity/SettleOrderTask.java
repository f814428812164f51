/*
 * Ends an order's fee on the server and opens its payment screen. call sends settleSpaceFee,
 * signed over the user id and fee id. onAnswer runs orderEnded, then starts the screen class built
 * from the answer with request code 1.
 */
package com.welvimex.parking.app.activity;

import android.app.Activity;
import android.app.Dialog;

import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.dagger.ApiService;

/** Ends the order's fee and opens its payment screen; a paid fee comes back as result 1. */
class SettleOrderTask extends OrderCallTask {
    final Activity activity;
    final String feeId;
    final Class<?> screen;

    SettleOrderTask(ParkOrderActivity activity) {
        // The one-argument form targets ParkingPaymentActivity, using the order screen's fee id,
        // dialog and service.
        this(activity, activity.component, activity.loadingDialog, activity.parkingFeeId, ParkingPaymentActivity.class);
    }

    SettleOrderTask(Activity activity, ApiService component, Dialog dialog, String feeId, Class<?> screen) {
        super(activity, component, dialog);
        this.activity = activity;
        this.feeId = feeId;
        this.screen = screen;
    }

    @Override
    public AjaxResponseBean call() {
        return api.settleSpaceFee(userId, feeId, sign(userId, feeId));
    }

    @Override
    void onAnswer(String message) {
        orderEnded();
        activity.startActivityForResult(payment(screen, message), 1);
    }
}
