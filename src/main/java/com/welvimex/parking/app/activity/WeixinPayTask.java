/*
 * Starts a WeChat payment from one of two screens, the parking payment or the cancel-reservation
 * payment; each constructor sets exactly one of the two references. It passes that screen's car,
 * fee, chosen tickets and the shown total, converted by cents, to FeePayTask. onAnswer records the
 * prepay id and marks the payment pending before sending the order to WeChat.
 */
package com.welvimex.parking.app.activity;

import com.welvimex.parking.app.bean.PayUnifiedOrder;

/** Hands the WeChat order for the screen's fee to WeChat; the payment waits for its answer. */
class WeixinPayTask extends FeePayTask {
    final ParkingPaymentActivity parking;
    final CancelPreParkPaymentActivity cancelPre;

    WeixinPayTask(ParkingPaymentActivity a) {
        super(a, a.component, a.loadingDialog, true, a.carId, a.feeId, a.selectedTicketIds, cents(a.totalPayText));
        parking = a;
        cancelPre = null;
    }

    WeixinPayTask(CancelPreParkPaymentActivity a) {
        super(a, a.component, a.loadingDialog, true, a.carId, a.feeId, a.selectedTicketIds, cents(a.totalMoneyView));
        parking = null;
        cancelPre = a;
    }

    @Override
    void onAnswer(String message) {
        PayUnifiedOrder order = parse(message, PayUnifiedOrder.class);
        // Only the reference for the screen that built the task is non-null, so this test selects
        // that screen.
        if (parking != null) {
            parking.pendingOrderId = order.getPrepayid();
            parking.paymentPending = true;
            parking.sendWeixinPayRequest(order);
        } else {
            cancelPre.pendingOrderId = order.getPrepayid();
            cancelPre.paymentPending = true;
            cancelPre.sendWeixinPayRequest(order);
        }
    }
}
