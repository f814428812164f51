package com.welvimex.parking.app.activity;

/** Asks whether the fee is paid; the WeChat payment under way is settled either way. */
class PaymentQueryTask extends FeeQueryTask {
    PaymentQueryTask(CancelPreParkPaymentActivity a) {
        super(a, a.component, a.loadingDialog, a.feeId, () -> a.paymentPending = false);
    }
}
