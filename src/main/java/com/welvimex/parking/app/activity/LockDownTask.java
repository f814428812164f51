/*
 * Drops the booked space's lock through OrderCallTask. The share id is read from the screen's
 * intent at construction. On success, parkOrder starts the timers and builds the parking order
 * screen, and the reservation screen then closes.
 */
package com.welvimex.parking.app.activity;

import android.content.Context;

import com.welvimex.parking.app.bean.AjaxResponseBean;

/** Drops the lock of the booked space: the reservation becomes a parking order, which opens. */
class LockDownTask extends OrderCallTask {
    final ReserveParkOrderActivity activity;
    final String shareId;

    LockDownTask(Context context, ReserveParkOrderActivity activity) {
        // There is no dialog, so nothing is dismissed when the answer comes.
        super(context, activity.component, null);
        this.activity = activity;
        shareId = shareId(activity, "ParkingSpaceShareTaskDto");
    }

    @Override
    public AjaxResponseBean call() {
        return api.dropLock(userId, shareId, sign(userId, shareId));
    }

    @Override
    void onAnswer(String message) {
        // No lock id is passed on; the order screen gets a null lockId extra.
        activity.startActivity(parkOrder(message, null));
        activity.finish();
    }
}
