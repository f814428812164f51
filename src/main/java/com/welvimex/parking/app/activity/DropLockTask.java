package com.welvimex.parking.app.activity;

import android.content.Context;
import android.content.Intent;

import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.dto.ParkingFeeAppDto;

/** Drops the lock of the shown space: the user parks there, and the parking order opens. */
class DropLockTask extends OrderCallTask {
    final ParkSpaceInfoActivity activity;

    DropLockTask(Context context, ParkSpaceInfoActivity activity) {
        super(context, activity.component, null);
        this.activity = activity;
    }

    @Override
    public AjaxResponseBean call() {
        String shareId = activity.parkingSpaceShare.getShareId();
        return api.dropLock(userId, shareId, sign(userId, shareId));
    }

    @Override
    void onAnswer(String message) {
        ParkingFeeAppDto order = parse(message, ParkingFeeAppDto.class);
        activity.parkingFeeId = order.getParkingFeeTaskDto().getFeeId();
        activity.startActivity(new Intent(activity, ParkOrderActivity.class)
                .putExtra("ParkingSpaceShareTaskDto", order.getParkingSpaceShareTaskDto())
                .putExtra("lockId", activity.lockId).putExtra("parkingFeeId", activity.parkingFeeId));
    }
}
