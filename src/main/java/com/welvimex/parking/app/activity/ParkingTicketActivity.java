/*
 * Sends one of two signed requests when the ticket screen opens, chosen by the "skipFlag" extra:
 * the ticket list for the user, or the captured ticket and coupon ids from CaptureActivity.
 * onCreate reads userId and token from the "com.welvimex.parking.app" preferences. Each request
 * puts its values into a list in a fixed order, passes the list and token to SignUtil.sign, and
 * starts a task with the result and a new loading dialog. Tapping a row opens
 * ParkingTicketDetailDialog for the entry at that position in tickets.
 */
package com.welvimex.parking.app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import app.parking.util.PlateUtil;
import app.parking.util.SignUtil;
import com.welvimex.parking.app.R;
import com.welvimex.parking.app.bean.DimTicketOrderStatus.TicketOrderStatus;
import com.welvimex.parking.app.bean.ParkingTicketOrder;
import com.welvimex.parking.app.dagger.ApiService;
import com.welvimex.parking.app.dagger.AppModule;
import com.welvimex.parking.app.dagger.DaggerAppComponent;
import com.welvimex.parking.app.view.LoadingDialog;
import com.welvimex.parking.app.view.ParkingTicketDetailDialog;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_parking_ticket)
public class ParkingTicketActivity extends AppCompatActivity implements
		AdapterView.OnItemClickListener {

	ApiService component;

	@ViewInject(R.id.tv_title)
	private TextView titleView;

	@ViewInject(R.id.iv_no_data)
	ImageView noDataIcon;
	@ViewInject(R.id.prl_parking_ticket)
	ListView ticketList;

	String userId;
	int ticketStatus;
	private String token;

	String ticketOrderId;
	String[] couponOrderIds;

	List<ParkingTicketOrder> tickets;
	String pendingText;

	@Event(R.id.back)
	private void back(View view) {
		startActivity(new Intent(ParkingTicketActivity.this, MainActivity.class));
		finish();
	}

	/**
	 * Values go in the order userId, then the status id as text; the status is the id of
	 * DIM_TICKET_ORDER_STATUS_GOT set in onCreate.
	 */
	final void loadTicketList() {
		List<String> list = new ArrayList<String>();
		list.add(userId);
		list.add(ticketStatus + "");
		String signedParams = SignUtil.sign(list, token);
		sendSignedRequest(signedParams);
	}

	private void setupViews() {
		titleView.setText("停车券");
		// The footer is added as not selectable, so taps on it do not reach onItemClick and
		// positions line up with data rows.
		ticketList.addFooterView(View.inflate(ParkingTicketActivity.this,
				R.layout.listview_foot_ticket, null), null, false);
		ticketList.setOnItemClickListener(ParkingTicketActivity.this);
	}

	private void submitCaptureTickets() {
		List<String> list = new ArrayList<String>();
		list.add(userId);
		list.add(ticketOrderId);
		// Each coupon id follows userId and ticketOrderId; an empty array adds nothing after the
		// two ids.
		for (int i = 0; i < couponOrderIds.length; i++) {
			list.add(couponOrderIds[i]);
		}
		String signedParams = SignUtil.sign(list, token);
		LoadingDialog loadingDialog = LoadingDialog.createLoadingDialog(ParkingTicketActivity.this, 2);
		loadingDialog.show();
		// Each request makes its own dialog and hands it to its task, which holds the only
		// reference to it.
		new ParkingTicketReceiveTask(this, signedParams, loadingDialog).start();
	}

	public void sendSignedRequest(String signedParams) {
		LoadingDialog loadingDialog = LoadingDialog.createLoadingDialog(ParkingTicketActivity.this, 2);
		loadingDialog.show();

		new ParkingTicketLoadTask(this, signedParams, loadingDialog).start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onEvent(ParkingTicketActivity.this, "ParkingTicket");

		x.view().inject(this);

		DaggerAppComponent.builder().appModule(new AppModule(this)).build()
				.inject(ParkingTicketActivity.this);
		SharedPreferences prefs = getSharedPreferences(
				"com.welvimex.parking.app", Context.MODE_PRIVATE);
		// userId and token default to empty strings when not stored, and are read before either
		// request uses them.
		userId = prefs.getString("userId", "");
		ticketStatus = (TicketOrderStatus.DIM_TICKET_ORDER_STATUS_GOT).getId();
		token = prefs.getString("token", "");
		Intent intent = getIntent();
		String skipFlag = intent.getStringExtra("skipFlag");

		// skipFlag must be present, since it is compared directly; any value other than
		// "CaptureActivity" loads the list.
		if (skipFlag.equals("CaptureActivity")) {
			ticketOrderId = intent.getStringExtra("ticketOrderId");
			couponOrderIds = intent.getStringArrayExtra("couponOrderId");
			submitCaptureTickets();
		} else {
			loadTicketList();
		}
		// Views are set up after the request starts; the title and footer do not depend on its
		// result.
		setupViews();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// While PlateUtil.isRapidClick returns true, a tap opens no dialog.
		if (!PlateUtil.isRapidClick()) {
			new ParkingTicketDetailDialog(ParkingTicketActivity.this)
					.show(tickets.get(position));
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(ParkingTicketActivity.this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(ParkingTicketActivity.this);
	}
}
