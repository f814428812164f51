package com.welvimex.parking.app.activity;

/** The Alipay order for the screen's fee (the server's side only). */
class AlipayTask extends FeePayTask {
    AlipayTask(ReserveParkPaymentActivity a) {
        super(a, a.component, a.loadingDialog, false, a.carId, a.feeId, a.selectedTicketIds, a.totalFeeCents);
    }
}
