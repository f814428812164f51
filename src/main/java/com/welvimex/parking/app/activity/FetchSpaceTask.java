/*
 * Fetches the share of the space that belongs to the screen's lock, through OrderCallTask's
 * background call and main-thread onAnswer. The answer's share and fee id are stored on the
 * activity for its later actions, and the share's fields fill the views.
 */
package com.welvimex.parking.app.activity;

import app.parking.util.PlateUtil;

import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.dto.ParkingFeeAppDto;
import com.welvimex.parking.app.dto.ParkingSpaceShareTaskDto;

import java.text.SimpleDateFormat;

/** Loads the space of the screen's lock: its code, lot, open hours and rate, and the user's fee on it. */
class FetchSpaceTask extends OrderCallTask {
    final ParkSpaceInfoActivity activity;

    FetchSpaceTask(ParkSpaceInfoActivity activity) {
        super(activity, activity.component, activity.loadingDialog);
        this.activity = activity;
    }

    @Override
    public AjaxResponseBean call() {
        // Signs the same userId and lockId values that the request sends.
        return api.getLockSpace(userId, activity.lockId, sign(userId, activity.lockId));
    }

    @Override
    void onAnswer(String message) {
        ParkingFeeAppDto space = parse(message, ParkingFeeAppDto.class);
        ParkingSpaceShareTaskDto share = space.getParkingSpaceShareTaskDto();
        activity.parkingSpaceShare = share;
        // With no fee on the space, parkingFeeId is null.
        activity.parkingFeeId = space.getParkingFeeTaskDto() == null ? null : space.getParkingFeeTaskDto().getFeeId();
        activity.spaceNumView.setText(share.getSpaceCode());
        activity.parkLotNameView.setText(share.getParkingName());
        // Only hours and minutes of the share's daily window are shown, such as 08:00 to 18:00.
        activity.startTimeView.setText(new SimpleDateFormat("HH:mm").format(share.getStartTime()));
        activity.endTimeView.setText(new SimpleDateFormat("HH:mm").format(share.getEndTime()));
        activity.feeStandardView.setText(PlateUtil.formatMoney(share.getPrice() / 100f) + "元/15分钟");
    }
}
