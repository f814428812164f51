/*
 * TaskCallback whose onComplete asks ParkingFeeListActivity to load its next page of fees, tying
 * the completion signal to paging.
 */
package com.welvimex.parking.app.activity;

import com.welvimex.parking.app.view.TaskCallback;

class ParkingFeeRefreshListener implements TaskCallback {
    final ParkingFeeListActivity activity;
    ParkingFeeRefreshListener(ParkingFeeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.loadNextPage();
    }
}
