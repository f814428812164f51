/*
 * Shows a dialog that lists the user's parking tickets with confirm and cancel buttons, then loads
 * the tickets in the background. showDialog builds and shows the dialog and wires both buttons to
 * listeners that receive this instance and the caller's Handler; only afterwards does it call
 * buildSignedRequest. That method stores the user id, the got status id and a signature on this
 * object, and fetchTickets then shows a loading dialog and starts ParkingTicketListTask with this
 * instance.
 */
package com.welvimex.parking.app.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.adapter.ParkingTicketListAdapter;
import com.welvimex.parking.app.bean.DimTicketOrderStatus;
import com.welvimex.parking.app.bean.ParkingTicketOrder;
import com.welvimex.parking.app.dagger.ApiService;
import com.welvimex.parking.app.dagger.AppModule;
import com.welvimex.parking.app.dagger.DaggerAppComponent;

import app.parking.util.SignUtil;

import java.util.ArrayList;
import java.util.List;

public class ParkingTicketListDialog {

    ApiService component;

	@Bind(R.id.lv_parking_ticket)
	ListView lv_parking_ticket;

	@Bind(R.id.tv_parking_ticket_money)
	TextView tv_parking_ticket_money;

    @Bind(R.id.bt_confirm_apply)
    Button bt_confirm_apply;

    @Bind(R.id.bt_cancel_apply)
    Button bt_cancel_apply;
    
    ParkingTicketListAdapter adapter;
    AlertDialog dialog;
    Context context;
    SharedPreferences prefs;
    
    String userId;
    String sign;
    int ticketStatusId;

    LoadingDialog loadingDialog;
    
    List<ParkingTicketOrder> tickets;

	public ParkingTicketListDialog(Context context, boolean[] selected) {
		this.context = context;

		// The array is kept by reference, so changes made through this field are visible to
		// whoever passed it in.
		this.selected = selected;
		
		prefs = context.getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE);
	}
	
	/**
	 * Signs userId and the "got" ticket status id with the stored token, then fetches tickets.
	 */
	private void buildSignedRequest() {
	    // Preferences are read again here into a local, so values saved after construction are
	    // picked up.
	    SharedPreferences prefs = context.getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE); 
    	userId = prefs.getString("userId", "");
	    ticketStatusId = DimTicketOrderStatus.TicketOrderStatus.DIM_TICKET_ORDER_STATUS_GOT.getId();
	    List<String> parms = new ArrayList<String>();
	    parms.add(userId);
	    // The signed list holds userId and then the status id as text, in that order.
	    parms.add("" + ticketStatusId);
	    String token = prefs.getString("token", "");
        sign = SignUtil.sign(parms, token);
        fetchTickets();
	}
	
	public void fetchTickets() {
		// A new loading dialog is created on each call.
		loadingDialog = LoadingDialog.createLoadingDialog(context, 3);
		loadingDialog.show();
	    new ParkingTicketListTask(this).start();
	}
	
	public void showDialog(Handler handler) {
	    AlertDialog.Builder builder = new AlertDialog.Builder(context);

	    View view = View.inflate(context, R.layout.dialog_parking_ticket_list, null);

	    ButterKnife.bind(this, view);

        DaggerAppComponent.builder()
                .appModule(new AppModule(context))
                .build()
                .inject(this);

	    builder.setView(view);
	    dialog = builder.create();

        bt_confirm_apply.setOnClickListener(new ParkingTicketConfirmListener(this, handler));

	    bt_cancel_apply.setOnClickListener(new ParkingTicketCancelListener(this, handler));

	    dialog.show();
	    
	    // Runs after dialog.show, so the dialog is already visible while the request is prepared
	    // and the loading dialog appears over it.
	    buildSignedRequest();
	}

	boolean[] selected;

	public boolean[] initialSelected;
}
