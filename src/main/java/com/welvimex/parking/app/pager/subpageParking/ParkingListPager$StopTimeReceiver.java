/*
 * Clears the pager's parked flag when a stop-time broadcast arrives, passes it to the list adapter
 * and redraws the list; it is the counterpart of the start-time receiver.
 */
package com.welvimex.parking.app.pager.subpageParking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ParkingListPager$StopTimeReceiver extends BroadcastReceiver {
    final ParkingListPager pager;

    public ParkingListPager$StopTimeReceiver(ParkingListPager pager) {
        this.pager = pager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.pager.parked = false;
        this.pager.adapter.setParked(this.pager.parked);
        this.pager.adapter.notifyDataSetChanged();
    }
}
