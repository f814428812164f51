/*
 * Commits the ticket list's current checks. It collects the order ids of checked rows and posts a
 * what=1 message carrying the adapter's total as obj, with the checks and ids in a Bundle. It then
 * saves the total and a checked index to preferences for the cancel listener. The dialog closes
 * whether or not tickets were loaded.
 */
package com.welvimex.parking.app.view;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

class ParkingTicketConfirmListener implements View.OnClickListener {

    final ParkingTicketListDialog dialog;
    final Handler handler;

    ParkingTicketConfirmListener(final ParkingTicketListDialog dialog, final Handler handler) {
        this.dialog = dialog;
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        if (dialog.tickets != null && dialog.tickets.size() > 0) {
            SharedPreferences.Editor editor = dialog.prefs.edit();
            List<String> parkingTicketOrderIds = new ArrayList<>();
            for(int i=0;i<dialog.adapter.checkedStates.length;i++){
                Log.d("confirm_select", ""+dialog.adapter.checkedStates[i]);
                if(dialog.adapter.checkedStates[i]){
                    // Rewritten for each checked row, so the last checked index wins; with checks
                    // {true, false, true} the stored flag is 2 and two ids are sent.
                    editor.putInt("parking_ticket_flag", i);
                    parkingTicketOrderIds.add(dialog.tickets.get(i).getOrderId() );
                }
            }

            Message msg = handler.obtainMessage();
            msg.what = 1;
            msg.obj = dialog.adapter.totalAmount;
            Bundle b = new Bundle();
            b.putBooleanArray("checks", dialog.adapter.checkedStates);
            b.putStringArray("parkingTicketOrderIds", parkingTicketOrderIds.toArray(new String[parkingTicketOrderIds.size()]));
            msg.setData(b);
            handler.sendMessage(msg);
            Log.d("confirm_select", ""+dialog.adapter.totalAmount);
            editor.putFloat("parking_ticket_money", dialog.adapter.totalAmount);
            // With no row checked, the earlier saved index is kept and only the total is
            // rewritten.
            editor.commit();
        }
        dialog.dialog.dismiss();
    }
}
