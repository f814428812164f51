/*
 * Receives the elapsed parking time as a long extra named durationTime, which defaults to 0 when
 * absent. It formats the value with DurationFormat and writes the text into the pager's duration
 * view.
 */
package com.welvimex.parking.app.pager.subpageParking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import util.DurationFormat;

public class ParkingListPager$DurationTimeReceiver extends BroadcastReceiver {
    final ParkingListPager pager;

    public ParkingListPager$DurationTimeReceiver(ParkingListPager pager) {
        this.pager = pager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        long durationTime = intent.getLongExtra("durationTime", 0);
        String durationText = DurationFormat.format(durationTime);
        // The view exists only after the pager's initViews has run.
        if (this.pager.durationView != null)
            this.pager.durationView.setText(durationText);
    }
}
