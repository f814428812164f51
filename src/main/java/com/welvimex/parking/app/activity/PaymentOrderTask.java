package com.welvimex.parking.app.activity;

import com.welvimex.parking.app.bean.AjaxResponseBean;

/** Ends the booked order's fee and opens its payment; a paid fee comes back as result 1. */
class PaymentOrderTask extends OrderCallTask {
    final OrderDetailsActivity activity;

    PaymentOrderTask(OrderDetailsActivity activity) {
        super(activity, activity.component, activity.loadingDialog);
        this.activity = activity;
    }

    @Override
    public AjaxResponseBean call() {
        return api.settleSpaceFee(userId, activity.parkingFeeId, sign(userId, activity.parkingFeeId));
    }

    @Override
    void onAnswer(String message) {
        activity.startActivityForResult(payment(ReserveParkPaymentActivity.class, message), 1);
    }
}
