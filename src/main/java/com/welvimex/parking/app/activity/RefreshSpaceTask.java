package com.welvimex.parking.app.activity;

/** FetchSpaceTask again, under the loading dialog the screen shows for it. */
class RefreshSpaceTask extends FetchSpaceTask {
    RefreshSpaceTask(ParkSpaceInfoActivity activity) {
        super(activity);
    }
}
