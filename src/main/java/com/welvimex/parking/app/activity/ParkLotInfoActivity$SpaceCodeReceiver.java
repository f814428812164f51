package com.welvimex.parking.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Closes the park lot screen on any broadcast it gets. The intent and its extras are never read.
 */
public class ParkLotInfoActivity$SpaceCodeReceiver extends BroadcastReceiver {

    final ParkLotInfoActivity activity;

    public ParkLotInfoActivity$SpaceCodeReceiver(ParkLotInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finish();
    }
}
