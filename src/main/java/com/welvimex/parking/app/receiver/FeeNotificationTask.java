/*
 * Fetches one parking fee for the stored user, signed over the user id and fee id. A good answer
 * is parsed as the fee's order; the task then starts its timer from the fee's start timestamp and
 * opens the order details with the share, lock id, fee id, booking id and status. A failed answer
 * goes only to the error handler.
 */
package com.welvimex.parking.app.receiver;

import android.content.Context;
import android.content.Intent;

import app.parking.util.BackgroundTask;
import app.parking.util.ErrorHandler;
import app.parking.util.GsonUtil;
import app.parking.util.ParkingPrefs;
import app.parking.util.SignUtil;

import com.welvimex.parking.app.activity.OrderCallTask;
import com.welvimex.parking.app.activity.OrderDetailsActivity;
import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.dto.ParkingFeeAppDto;
import com.welvimex.parking.app.dto.ParkingFeeTaskDto;

import java.util.Arrays;

/**
 * Answers a pushed fee notice by fetching that fee, timing its order and opening its order details.
 */
class FeeNotificationTask extends BackgroundTask<AjaxResponseBean> {
    /**
     * Supplies the ApiService in component, which the receiver's injector sets; it must be set
     * before call runs.
     */
    final PakingPushMessageReceiver receiver;
    final Context context;
    final String feeId;

    FeeNotificationTask(PakingPushMessageReceiver receiver, Context context, String feeId) {
        this.receiver = receiver;
        this.context = context;
        this.feeId = feeId;
    }

    @Override
    public AjaxResponseBean call() {
        String userId = ParkingPrefs.getUserId(context);
        return receiver.component.getService().getSpaceFee(userId, feeId,
                SignUtil.signWithToken(Arrays.asList(userId, feeId), context));
    }

    @Override
    protected void onResult(AjaxResponseBean answer) {
        if (!answer.isResult()) {
            ErrorHandler.handleError(context, answer.getMessage());
            return;
        }
        ParkingFeeAppDto order = GsonUtil.createGson().fromJson(answer.getMessage(), ParkingFeeAppDto.class);
        ParkingFeeTaskDto fee = order.getParkingFeeTaskDto();
        OrderCallTask.timeOrder(context, fee.getStartTimestamp());
        // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from a context that is
        // not an activity, such as a receiver's. A null booking id is sent as an empty string.
        context.startActivity(new Intent(context, OrderDetailsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("parkingSpaceShare", order.getParkingSpaceShareTaskDto())
                .putExtra("lock", order.getParkingSpaceLockTaskDto().getLockId())
                .putExtra("parkingFeeId", fee.getFeeId())
                .putExtra("bookingId", fee.getBookingId() == null ? "" : fee.getBookingId())
                .putExtra("parkingFeeStatusId", fee.getParkingFeeStatusId()));
    }
}
