/*
 * Fetches the user's parking ticket orders and fills the list dialog. call runs
 * requestParkingTickets with the dialog's user id, signature and ticket status id. On a true
 * result the message field carries the order list as JSON, which Gson turns into dialog.tickets. A
 * non-empty list gets a new ParkingTicketListAdapter, given the money text view and the dialog's
 * selected array. The confirm and cancel listeners act only when tickets is non-empty.
 */
package com.welvimex.parking.app.view;

import android.support.v4.os.OperationCanceledException;
import android.text.TextUtils;
import android.util.Log;

import app.parking.util.BackgroundTask;
import app.parking.util.GsonUtil;

import com.google.gson.Gson;
import com.welvimex.parking.app.adapter.ParkingTicketListAdapter;
import com.welvimex.parking.app.bean.AjaxResponseBean;

class ParkingTicketListTask extends BackgroundTask<AjaxResponseBean> {

    final ParkingTicketListDialog dialog;

    ParkingTicketListTask(final ParkingTicketListDialog dialog){
        this.dialog = dialog;
    }

    public AjaxResponseBean requestParkingTickets()throws Exception{
        return dialog.component.getService().getParkingTicketOrders(dialog.userId, dialog.sign, dialog.ticketStatusId);
    }


    @Override
    protected void onResult(AjaxResponseBean result) throws Exception {
        super.onResult(result);
        // The loading dialog closes on any result.
        dialog.loadingDialog.dismiss();

        Log.d("ticket_result",""+result.isResult());
        if (result.isResult()) {
            String data = result.getMessage();
            Log.d("ticket_message",""+result.getMessage());
            // An empty or null message leaves tickets and the list view untouched.
            if(!TextUtils.isEmpty(data)){
                Gson gson = GsonUtil.createGson();
                dialog.tickets = gson.fromJson(data, new ParkingTicketListTypeToken(this).getType());
                // A JSON "[]" leaves tickets as an empty list, and no new adapter is set.
                if(dialog.tickets.size()>0){
                    dialog.adapter = new ParkingTicketListAdapter(dialog.context, dialog.tickets, dialog.tv_parking_ticket_money, dialog.selected);
                    dialog.lv_parking_ticket.setAdapter(dialog.adapter);
                }
            }
        }
    }

    @Override
    protected void onException(Exception e) throws RuntimeException {
        super.onException(e);
        // The loading dialog closes on any failure; only cancellation closes the list dialog.
        dialog.loadingDialog.dismiss();
        if(e instanceof OperationCanceledException){
            dialog.dialog.dismiss();
        }
    }

    @Override
    public AjaxResponseBean call() throws Exception {
        return requestParkingTickets();
    }
}
