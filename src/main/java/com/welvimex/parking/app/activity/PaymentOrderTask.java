package com.welvimex.parking.app.activity;

/** Ends the booked order's fee and opens its payment screen; a paid fee comes back as result 1. */
class PaymentOrderTask extends SettleOrderTask {
    PaymentOrderTask(OrderDetailsActivity activity) {
        super(activity, activity.component, activity.loadingDialog, activity.parkingFeeId, ReserveParkPaymentActivity.class);
    }
}
