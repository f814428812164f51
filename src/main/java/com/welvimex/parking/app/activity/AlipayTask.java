/*
 * Alipay payment for the reservation payment screen, whose amount is already held in cents; once
 * Alipay answers, that screen queries the result.
 */
package com.welvimex.parking.app.activity;

/** Pays the screen's fee by Alipay. */
class AlipayTask extends FeePayTask {
    final ReserveParkPaymentActivity activity;

    AlipayTask(ReserveParkPaymentActivity a) {
        super(a, a.component, a.loadingDialog, false, a.carId, a.feeId, a.selectedTicketIds, a.totalFeeCents);
        activity = a;
    }

    @Override
    void onAnswer(String message) {
        alipayAnswered(activity::queryPayResult);
    }
}
