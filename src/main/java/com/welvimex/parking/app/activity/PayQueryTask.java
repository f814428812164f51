package com.welvimex.parking.app.activity;

/** Asks whether the fee is paid; the WeChat payment under way is settled either way. */
class PayQueryTask extends FeeQueryTask {
    final ParkingPaymentActivity activity;

    PayQueryTask(ParkingPaymentActivity activity) {
        super(activity, activity.component, activity.loadingDialog, activity.feeId);
        this.activity = activity;
    }

    @Override
    void onAnswer(String message) {
        activity.paymentPending = false;
        super.onAnswer(message);
    }
}
