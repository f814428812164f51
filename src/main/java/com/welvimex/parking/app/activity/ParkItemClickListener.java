/*
 * Opens the booking screen for a tapped space, passing its share as an extra.
 */
package com.welvimex.parking.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/** A tapped space (the lot's header takes row 0) opens its booking. */
class ParkItemClickListener implements AdapterView.OnItemClickListener {
    final ParkLotInfoActivity activity;

    ParkItemClickListener(ParkLotInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row 0 is the lot's header, so list position 1 maps to share index 0. The share comes
        // from the DTO that FetchParkInfoTask stored.
        activity.startActivity(new Intent(activity, PayDetailActivity.class).putExtra("ParkingSpaceShareTaskDto",
                activity.parkingSpaceShare.getListParkingSpaceShareTaskDto().get(position - 1)));
    }
}
