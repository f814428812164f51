/*
 * Marks the pager as parked when a start-time broadcast arrives, passes the flag to the list
 * adapter and redraws the list so the rows reflect the parked state.
 */
package com.welvimex.parking.app.pager.subpageParking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ParkingListPager$StartTimeReceiver extends BroadcastReceiver {
    final ParkingListPager pager;

    public ParkingListPager$StartTimeReceiver(ParkingListPager pager) {
        this.pager = pager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.pager.parked = true;
        this.pager.adapter.setParked(this.pager.parked);
        this.pager.adapter.notifyDataSetChanged();
    }
}
