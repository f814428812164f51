/*
 * Fetches the share records for the user id stored in ParkingPrefs and hands them to the adapter.
 * call signs a one-element list holding the user id, and sends the id with that signature to
 * getShareRecords. onResult either parses message as a JSON list of fee DTOs and passes it to
 * show, or passes message to ErrorHandler.
 */
package com.welvimex.parking.app.adapter;


import app.parking.util.BackgroundTask;
import app.parking.util.ErrorHandler;
import app.parking.util.GsonUtil;
import app.parking.util.ParkingPrefs;
import app.parking.util.SignUtil;

import com.google.gson.reflect.TypeToken;
import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.dto.ParkingFeeTaskDto;

import java.util.Collections;
import java.util.List;

/**
 * Loads the share records of the logged-in user's locks into the adapter.
 */
class ShareRecordLoadTask extends BackgroundTask<AjaxResponseBean> {
    final ShareRecordAdapter adapter;

    ShareRecordLoadTask(ShareRecordAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public AjaxResponseBean call() throws Exception {
        String userId = ParkingPrefs.getUserId(adapter.context);
        return adapter.component.getService().getShareRecords(userId,
                SignUtil.signWithToken(Collections.singletonList(userId), adapter.context));
    }

    @Override
    protected void onResult(AjaxResponseBean response) throws Exception {
        if (response.isResult()) {
            // The TypeToken subclass keeps the generic element type, so Gson builds
            // ParkingFeeTaskDto objects instead of maps.
            adapter.show((List<ParkingFeeTaskDto>) GsonUtil.createGson().fromJson(response.getMessage(),
                    new TypeToken<List<ParkingFeeTaskDto>>() { }.getType()));
        } else {
            ErrorHandler.handleError(adapter.context, response.getMessage());
        }
    }
}
