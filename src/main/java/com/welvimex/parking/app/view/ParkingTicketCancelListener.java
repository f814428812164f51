/*
 * Handles cancel on the ticket list by resending the last confirmed choice instead of the current
 * checks. It reads the saved amount and index, marks only that index, and gathers its order id. It
 * then posts a what=1 message with the same payload shape as the confirm listener and dismisses
 * the dialog.
 */
package com.welvimex.parking.app.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

class ParkingTicketCancelListener implements View.OnClickListener {

    final ParkingTicketListDialog dialog;
    final Handler handler;

    ParkingTicketCancelListener(final ParkingTicketListDialog dialog, final Handler handler) {
        this.dialog = dialog;
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        // Restores only a choice confirmed on this pay screen (the caller's selection is null before).
        if (dialog.selected != null && dialog.tickets != null && dialog.tickets.size() > 0) {
            float totalAmount = dialog.prefs.getFloat("parking_ticket_money", 0f);
            // A missing index defaults to 0. With a saved index 2 and three adapter rows, selected
            // becomes {false, false, true} and only ticket 2's order id is sent.
            int position = dialog.prefs.getInt("parking_ticket_flag", 0);
            // A new array replaces dialog.selected rather than editing the adapter's checks.
            dialog.selected = new boolean[dialog.adapter.checkedStates.length];
            dialog.selected[position] = true;
            List<String> parkingTicketOrderIds = new ArrayList<>();
            for(int i=0; i<dialog.selected.length;i++){
                Log.d("cancel_select", ""+dialog.selected[i]);
                if(dialog.selected[i]){
                    parkingTicketOrderIds.add( dialog.tickets.get(i).getOrderId() );
                }
            }
            Message msg = handler.obtainMessage();
            msg.what = 1;
            msg.obj = totalAmount;
            Bundle b = new Bundle();
            b.putBooleanArray("checks", dialog.selected);
            b.putStringArray("parkingTicketOrderIds", parkingTicketOrderIds.toArray(new String[parkingTicketOrderIds.size()]));
            msg.setData(b);
            handler.sendMessage(msg);
            Log.d("cancel_select", ""+totalAmount);
        }
        dialog.dialog.dismiss();
    }
}
