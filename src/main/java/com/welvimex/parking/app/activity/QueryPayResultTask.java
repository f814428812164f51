package com.welvimex.parking.app.activity;

/** Asks whether the fee is paid. */
class QueryPayResultTask extends FeeQueryTask {
    QueryPayResultTask(ReserveParkPaymentActivity activity) {
        super(activity, activity.component, activity.loadingDialog, activity.feeId);
    }
}
