/*
 * Takes new parking data from the parkingMessage extra and stores it in the app's shared
 * preferences under the key that ParkingListPager reads. It then calls initViews, so the pager
 * reparses the data and rebuilds its list.
 */
package com.welvimex.parking.app.pager.subpageParking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

public class ParkingListPager$ParkingListReceiver extends BroadcastReceiver {
    final ParkingListPager pager;

    public ParkingListPager$ParkingListReceiver(ParkingListPager pager) {
        this.pager = pager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String parkingMessage = intent.getStringExtra("parkingMessage");
        SharedPreferences.Editor editor = pager.getContext().getSharedPreferences("com.welvimex.parking.app", 0).edit();
        editor.remove("parkingMessage");
        editor.putString("parkingMessage", parkingMessage);
        // apply updates the in-memory preferences at once, so the read in initViews already sees
        // the new string before it reaches disk.
        editor.apply();
        Log.e(getClass().getName(), "ParkingListReceiver  jsonMsg" + parkingMessage);
        pager.initViews();
    }
}
