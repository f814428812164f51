/*
 * Starts a WeChat payment for a ReserveParkPaymentActivity. FeePayTask receives the screen's car,
 * fee, chosen tickets and total in cents, and the parsed PayUnifiedOrder answer goes to the
 * activity's sendPayRequest.
 */
package com.welvimex.parking.app.activity;

import com.welvimex.parking.app.bean.PayUnifiedOrder;

/** Hands the WeChat order for the screen's fee to WeChat. */
class PayUnifiedOrderTask extends FeePayTask {
    final ReserveParkPaymentActivity activity;

    PayUnifiedOrderTask(ReserveParkPaymentActivity a) {
        super(a, a.component, a.loadingDialog, true, a.carId, a.feeId, a.selectedTicketIds, a.totalFeeCents);
        activity = a;
    }

    @Override
    void onAnswer(String message) {
        activity.sendPayRequest(parse(message, PayUnifiedOrder.class));
    }
}
