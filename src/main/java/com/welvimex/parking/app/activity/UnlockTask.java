package com.welvimex.parking.app.activity;

import android.content.Context;

/** Drops the lock of the order's space, then reloads the order. */
class UnlockTask extends DownLockTask {
    UnlockTask(Context context, OrderDetailsActivity activity) {
        super(context, activity.component, shareId(activity, "parkingSpaceShare"), activity::reloadOrder);
    }
}
