/*
 * Reads the lock's shares in the background and fills the share detail screen on the main thread.
 * The list is kept on the activity. The first share gives the space, the price and the daily
 * window, and every share's weekday is checked. A failed answer goes to ErrorHandler, and an empty
 * list leaves the views unchanged.
 */
package com.welvimex.parking.app.activity;

import app.parking.util.BackgroundTask;
import app.parking.util.ErrorHandler;
import app.parking.util.GsonUtil;
import app.parking.util.PlateUtil;
import app.parking.util.SignUtil;

import com.google.gson.reflect.TypeToken;
import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.dto.ParkingSpaceShareTaskDto;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

/**
 * Loads the lock's shares, one per weekday, and shows the space, the price per 15 minutes in yuan,
 * the shared weekdays and the daily window of the first.
 */
class LoadSharingInfoTask extends BackgroundTask<AjaxResponseBean> {
    final ShareDetailActivity activity;

    LoadSharingInfoTask(ShareDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public AjaxResponseBean call() throws Exception {
        // The sign covers userId and then lockId, the order in which the call sends them.
        return activity.component.getService().getParkingSpaceShares(activity.userId, activity.lockId,
                SignUtil.signWithToken(Arrays.asList(activity.userId, activity.lockId), activity));
    }

    @Override
    protected void onResult(AjaxResponseBean response) throws Exception {
        // Dismissed first, so every outcome closes the dialog.
        activity.loadingDialog.dismiss();
        if (!response.isResult()) {
            ErrorHandler.handleError(activity, response.getMessage());
            return;
        }
        activity.shareTasks = GsonUtil.createGson().fromJson(response.getMessage(),
                new TypeToken<List<ParkingSpaceShareTaskDto>>() { }.getType());
        // With no shares, the stored list is empty and nothing on the screen changes.
        if (activity.shareTasks.isEmpty()) {
            return;
        }
        ParkingSpaceShareTaskDto share = activity.shareTasks.get(0);
        activity.spaceCodeView.setText("第" + share.getFloor() + "层" + share.getSpaceCode() + "号车位");
        // The edit gets yuan from fen; for example, 150 becomes 1.5f before formatting.
        activity.priceEdit.setText(PlateUtil.formatMoney(share.getPrice() / 100f));
        // One formatter serves both times of the window.
        SimpleDateFormat time = new SimpleDateFormat("HH:mm");
        activity.startShareTimeView.setText(time.format(share.getStartTime()));
        activity.endShareTimeView.setText(time.format(share.getEndTime()));
        // Each share contributes its weekday, so a lock shared on three days gets three checks.
        for (ParkingSpaceShareTaskDto each : activity.shareTasks) {
            activity.checkWeekday(each.getWeekOfDay());
        }
    }

    @Override
    protected void onException(Exception e) throws RuntimeException {
        super.onException(e);
        activity.loadingDialog.dismiss();
    }
}
