package com.welvimex.parking.app.activity;

/** Asks whether the fee is paid. */
class QueryPayResultTask extends FeeQueryTask {
    QueryPayResultTask(ReserveParkPaymentActivity a) {
        super(a, a.component, a.loadingDialog, a.feeId, () -> { });
    }
}
