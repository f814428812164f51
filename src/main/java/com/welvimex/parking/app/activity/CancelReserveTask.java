/*
 * Cancels a space's booking on the server for either of two order screens, each keeping the share
 * under its own intent key. The ended fee in the answer opens the cancel payment screen, awaiting
 * its result with request code 1.
 */
package com.welvimex.parking.app.activity;

import android.app.Activity;

import com.welvimex.parking.app.bean.AjaxResponseBean;

/** Cancels the user's reservation of the screen's space and opens the payment of its fee. */
class CancelReserveTask extends OrderCallTask {
    final Activity activity;
    final String shareId;

    CancelReserveTask(OrderDetailsActivity activity) {
        super(activity, activity.component, activity.loadingDialog);
        this.activity = activity;
        shareId = shareId(activity, "parkingSpaceShare");
    }

    CancelReserveTask(ReserveParkOrderActivity activity) {
        // This screen passes no dialog to show while the call runs.
        super(activity, activity.component, null);
        this.activity = activity;
        shareId = shareId(activity, "ParkingSpaceShareTaskDto");
    }

    @Override
    public AjaxResponseBean call() {
        return api.cancelBooking(userId, shareId, sign(userId, shareId));
    }

    @Override
    void onAnswer(String message) {
        orderEnded();
        activity.startActivityForResult(payment(CancelPreParkPaymentActivity.class, message), 1);
    }
}
