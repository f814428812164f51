/*
 * Starts an Alipay payment of the fee on either payment screen, converting the screen's shown
 * total from yuan to cents. Once Alipay answers, that screen is asked to check the payment's
 * result.
 */
package com.welvimex.parking.app.activity;

/** Pays the screen's fee by Alipay. */
class AlipayPayTask extends FeePayTask {
    final Runnable queryPayResult;

    AlipayPayTask(ParkingPaymentActivity a) {
        super(a, a.component, a.loadingDialog, false, a.carId, a.feeId, a.selectedTicketIds, cents(a.totalPayText));
        queryPayResult = a::queryPayResult;
    }

    AlipayPayTask(CancelPreParkPaymentActivity a) {
        super(a, a.component, a.loadingDialog, false, a.carId, a.feeId, a.selectedTicketIds, cents(a.totalMoneyView));
        queryPayResult = a::queryPayResult;
    }

    @Override
    void onAnswer(String message) {
        alipayAnswered(queryPayResult);
    }
}
