package com.welvimex.parking.app.activity;

/** FetchSpaceTask again, without showing a dialog. */
class FetchSpaceInfoTask extends FetchSpaceTask {
    FetchSpaceInfoTask(ParkSpaceInfoActivity activity) {
        super(activity);
    }
}
