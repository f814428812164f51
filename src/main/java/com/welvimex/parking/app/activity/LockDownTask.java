package com.welvimex.parking.app.activity;

import android.content.Context;
import android.content.Intent;

import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.dto.ParkingFeeAppDto;
import com.welvimex.parking.app.dto.ParkingSpaceShareTaskDto;

/** Drops the lock of the booked space: the reservation becomes a parking order, which opens. */
class LockDownTask extends OrderCallTask {
    final ReserveParkOrderActivity activity;
    final String shareId;

    LockDownTask(Context context, ReserveParkOrderActivity activity) {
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
        ParkingFeeAppDto order = parse(message, ParkingFeeAppDto.class);
        activity.startActivity(new Intent(activity, ParkOrderActivity.class)
                .putExtra("ParkingSpaceShareTaskDto", order.getParkingSpaceShareTaskDto())
                .putExtra("parkingFeeId", order.getParkingFeeTaskDto().getFeeId()));
        activity.finish();
    }
}
