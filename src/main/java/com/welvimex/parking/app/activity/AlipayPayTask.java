package com.welvimex.parking.app.activity;

/** The Alipay order for the screen's fee (the server's side only). */
class AlipayPayTask extends FeePayTask {
    AlipayPayTask(ParkingPaymentActivity a) {
        super(a, a.component, a.loadingDialog, false, a.carId, a.feeId, a.selectedTicketIds, cents(a.totalPayText));
    }

    AlipayPayTask(CancelPreParkPaymentActivity a) {
        super(a, a.component, a.loadingDialog, false, a.carId, a.feeId, a.selectedTicketIds, cents(a.totalMoneyView));
    }
}
