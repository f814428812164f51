/*
 * Fetches the user's locks in the background and fills the list on the main thread. On failure,
 * ErrorHandler gets the server's message. Either way, the loading dialog is dismissed first.
 */
package com.welvimex.parking.app.activity;

import android.view.View;

import app.parking.util.BackgroundTask;
import app.parking.util.ErrorHandler;
import app.parking.util.GsonUtil;
import app.parking.util.SignUtil;

import com.google.gson.reflect.TypeToken;
import com.welvimex.parking.app.adapter.MyLockAdapter;
import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.dto.ParkingSpaceLockTaskDto;

import java.util.Collections;
import java.util.List;

/**
 * Loads the user's locks into the list; the empty view shows when there are none.
 */
class LoadLocksTask extends BackgroundTask<AjaxResponseBean> {
    final MyLockActivity activity;

    LoadLocksTask(MyLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public AjaxResponseBean call() throws Exception {
        // The sign covers a single-element list holding userId, the only value sent.
        return activity.component.getService().getParkingSpaceLocks(activity.userId,
                SignUtil.signWithToken(Collections.singletonList(activity.userId), activity));
    }

    @Override
    protected void onResult(AjaxResponseBean response) throws Exception {
        // Dismissed before the result check so it closes on failure too.
        activity.loadingDialog.dismiss();
        if (!response.isResult()) {
            ErrorHandler.handleError(activity, response.getMessage());
            return;
        }
        // The TypeToken carries List<ParkingSpaceLockTaskDto>, which erasure would otherwise lose,
        // so Gson builds typed items.
        activity.lockList = GsonUtil.createGson().fromJson(response.getMessage(),
                new TypeToken<List<ParkingSpaceLockTaskDto>>() { }.getType());
        activity.lockListView.setAdapter(new MyLockAdapter(activity, activity.lockList));
        // An empty answer still sets an empty adapter, and only the no-data view shows.
        activity.noDataView.setVisibility(activity.lockList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onException(Exception e) throws RuntimeException {
        super.onException(e);
        activity.loadingDialog.dismiss();
    }
}
