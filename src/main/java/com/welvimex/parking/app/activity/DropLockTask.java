/*
 * Drops the lock of the share on the space info screen, then opens the parking order built from
 * the answer, keeping that order's fee id on the screen.
 */
package com.welvimex.parking.app.activity;

import android.content.Context;
import android.content.Intent;

import com.welvimex.parking.app.bean.AjaxResponseBean;

/** Drops the lock of the shown space: the user parks there, and the parking order opens. */
class DropLockTask extends OrderCallTask {
    final ParkSpaceInfoActivity activity;

    DropLockTask(Context context, ParkSpaceInfoActivity activity) {
        super(context, activity.component, null);
        this.activity = activity;
    }

    @Override
    public AjaxResponseBean call() {
        // The share id is read when the call runs, from the screen's current share.
        String shareId = activity.parkingSpaceShare.getShareId();
        return api.dropLock(userId, shareId, sign(userId, shareId));
    }

    @Override
    void onAnswer(String message) {
        Intent order = parkOrder(message, activity.lockId);
        activity.parkingFeeId = order.getStringExtra("parkingFeeId");
        activity.startActivity(order);
    }
}
