/*
 * Drops a space's lock on the server for the parking order screen, or for any caller that passes
 * its own API, share id and reload action, and runs that reload once the answer arrives.
 */
package com.welvimex.parking.app.activity;

import android.content.Context;

import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.dagger.ApiService;

/** Drops the lock of the order's space (the parking is timed from then), then reloads the order. */
class DownLockTask extends OrderCallTask {
    final String shareId;
    final Runnable reload;

    DownLockTask(Context context, ParkOrderActivity activity) {
        // The share is read from the screen's intent under ParkingSpaceShareTaskDto.
        this(context, activity.component, shareId(activity, "ParkingSpaceShareTaskDto"), activity::reloadOrder);
    }

    DownLockTask(Context context, ApiService component, String shareId, Runnable reload) {
        super(context, component, null);
        this.shareId = shareId;
        this.reload = reload;
    }

    @Override
    public AjaxResponseBean call() {
        return api.dropLock(userId, shareId, sign(userId, shareId));
    }

    @Override
    void onAnswer(String message) {
        lockDropped();
        reload.run();
    }
}
