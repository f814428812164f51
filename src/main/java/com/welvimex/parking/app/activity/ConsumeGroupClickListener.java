/*
 * Group-click listener that swallows every click on a group header of an ExpandableListView.
 */
package com.welvimex.parking.app.activity;

import android.view.View;
import android.widget.ExpandableListView;

class ConsumeGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final ParkingFeeExpandRunnable parent;
    ConsumeGroupClickListener(ParkingFeeExpandRunnable parkingFeeExpandRunnable) {
        this.parent = parkingFeeExpandRunnable;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning true marks the click as handled, so the list skips its default expand or
        // collapse and each group keeps its current state.
        return true;
    }
}
