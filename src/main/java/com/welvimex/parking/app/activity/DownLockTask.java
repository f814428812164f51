package com.welvimex.parking.app.activity;

import android.content.Context;

import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.dto.ParkingSpaceShareTaskDto;

/** Drops the lock of the order's space, then reloads the order. */
class DownLockTask extends OrderCallTask {
    final ParkOrderActivity activity;
    final String shareId;

    DownLockTask(Context context, ParkOrderActivity activity) {
        super(context, activity.component, null);
        this.activity = activity;
        shareId = ((ParkingSpaceShareTaskDto) activity.getIntent().getSerializableExtra("ParkingSpaceShareTaskDto")).getShareId();
    }

    @Override
    public AjaxResponseBean call() {
        return api.dropLock(userId, shareId, sign(userId, shareId));
    }

    @Override
    void onAnswer(String message) {
        activity.reloadOrder();
    }
}
