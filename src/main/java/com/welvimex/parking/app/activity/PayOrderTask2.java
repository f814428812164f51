package com.welvimex.parking.app.activity;

import com.welvimex.parking.app.bean.AjaxResponseBean;

/** Ends the parking fee and opens its payment; a paid fee comes back as result 1. */
class PayOrderTask2 extends OrderCallTask {
    final ParkOrderActivity activity;

    PayOrderTask2(ParkOrderActivity activity) {
        super(activity, activity.component, activity.loadingDialog);
        this.activity = activity;
    }

    @Override
    public AjaxResponseBean call() {
        return api.settleSpaceFee(userId, activity.parkingFeeId, sign(userId, activity.parkingFeeId));
    }

    @Override
    void onAnswer(String message) {
        activity.startActivityForResult(payment(ParkingPaymentActivity.class, message), 1);
    }
}
