/*
 * Click listener for one ticket row's check box; it keeps at most one ticket checked. It stores
 * the new state at its position, clears every other flag and zeroes the adapter's total.
 * onTicketChecked then adds this ticket back if it is checked, and the list is redrawn.
 */
package com.welvimex.parking.app.adapter;

import android.view.View;
import android.widget.CheckBox;

class ParkingTicketCheckListener implements View.OnClickListener {

    final ParkingTicketListAdapter adapter;
    final int position;

    ParkingTicketCheckListener(ParkingTicketListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The listener must be attached to a CheckBox, or this cast throws ClassCastException.
        CheckBox checkBox = (CheckBox) view;
        adapter.checkedStates[position] = checkBox.isChecked();
        // Only one ticket can be selected at a time.
        for (int i = 0; i < adapter.checkedStates.length; ++i) {
            if(i != position) {
                adapter.checkedStates[i] = false;
            }
        }
        // Zeroing first means the total ends up as this ticket's value when it is checked and
        // ¥0.00 when it is unchecked, because onTicketChecked only adds.
        adapter.totalAmount = 0;
        adapter.onTicketChecked(position, checkBox.isChecked());
        adapter.notifyDataSetChanged();
    }
}
