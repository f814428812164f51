/*
 * Collects a typed amount and an optional coupon for the parking worker named in the intent, sends
 * them as a signed request, and builds WeChat pay requests from a PayUnifiedOrder. onCreate reads
 * userId, token and carId from preferences and, when the intent carries a parkingWorkerId,
 * requests that worker's fee. Each request method signs an ordered value list with the token,
 * stores it in signedParams, shows the single shared loading dialog and starts a task. On each
 * resume a pay result left in BaseApplication with errCode -1 or -2 triggers cancelPayment, and
 * the stored result is then cleared.
 */
package com.welvimex.parking.app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import app.parking.util.PlateUtil;
import app.parking.util.SignUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.welvimex.parking.app.R;
import com.welvimex.parking.app.bean.ParkingFee;
import com.welvimex.parking.app.bean.ParkingWorker;
import com.welvimex.parking.app.bean.PayUnifiedOrder;
import com.welvimex.parking.app.dagger.ApiService;
import com.welvimex.parking.app.dagger.AppModule;
import com.welvimex.parking.app.dagger.BaseApplication;
import com.welvimex.parking.app.dagger.DaggerAppComponent;
import com.welvimex.parking.app.qrcode.CaptureActivity;
import com.welvimex.parking.app.view.LoadingDialog;
import com.welvimex.parking.app.view.ParkingTicketListDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_payment)
public class PaymentActivity extends AppCompatActivity {
	ApiService component;

	@ViewInject(R.id.tv_title)
	private TextView titleView;

	@ViewInject(R.id.tv_pay_parking_site)
	TextView parkingSiteView;
	@ViewInject(R.id.tv_pay_parking_money)
	EditText parkingMoneyInput;
	@ViewInject(R.id.tv_parking_ticket_payment)
	TextView parkingTicketView;
	@ViewInject(R.id.tv_pay_money)
	TextView payMoneyView;

	@ViewInject(R.id.iv_alipay)
	private ImageView alipayIcon;
	@ViewInject(R.id.iv_weixin)
	private ImageView weixinIcon;

	private IWXAPI wxApi;
	private BaseApplication app;
	private PaymentHandler ticketSelectListener;
	/**
	 * Created with the field, before onCreate runs, and attached to the amount field at the end of
	 * onCreate.
	 */
	private TextWatcher moneyWatcher = new PaymentAmountWatcher(this);

	ParkingWorker worker;
	ParkingFee parkingFee;

	@Event(R.id.back)
	private void back(View view) {
		Intent intent = new Intent(PaymentActivity.this, CaptureActivity.class);
		startActivity(intent);
		finish();
	}

	@Event(R.id.cancel_pay)
	private void cancelPay(View view) {
		startActivity(new Intent(PaymentActivity.this, CaptureActivity.class));
		finish();
	}
//支付宝支付选择
	@Event(R.id.rl_alipay)
	private void alipay(View view) {
		// The two icons work as a pair: the chosen one gets the selected image and the other the
		// unselected one; no payment-mode field is kept, only the images change.
		alipayIcon
				.setImageDrawable(getResources().getDrawable(
						R.mipmap.pay_mode_selet));
		weixinIcon.setImageDrawable(getResources().getDrawable(
				R.mipmap.pay_mode_unselet));
	}

	//微信支付选择
	@Event(R.id.rl_weixin)
	private void weixin(View view) {
		weixinIcon.setImageDrawable(getResources().getDrawable(
				R.mipmap.pay_mode_selet));
		alipayIcon.setImageDrawable(getResources().getDrawable(
				R.mipmap.pay_mode_unselet));
	}

	@Event(R.id.ll_parking_ticket)
	private void parkingTicket(View view) {
		if (!PlateUtil.isRapidClick()) {
			// The dialog gets ticketChecked and reports through ticketSelectListener, the
			// PaymentHandler made in onCreate.
			new ParkingTicketListDialog(PaymentActivity.this, ticketChecked)
					.showDialog(ticketSelectListener);
		}
	}

	/**
	 * 确认付款
	 * 
	 * @param view
	 */
	@Event(R.id.confirm_pay)
	private void confirmPay(View view) {
		if (!PlateUtil.isRapidClick()) {
			// Submits only when the amount field holds a number of more than zero.
			if (amountOf(parkingMoneyInput.getText()) > 0) {
				submitPayment();
			}
		}
	}

	/**
	 * Written by each request method just before its task starts; the payment tasks are given only
	 * the activity, not this string.
	 */
	String signedParams;
	private String token;
	LoadingDialog loadingDialog;
	SharedPreferences prefs;
	String userId;
	String parkingWorkerId;
	String carId;
	/**
	 * Typed amount in hundredths, set by submitPayment.
	 */
	int amountCents;
	String[] couponOrderIds;
	boolean[] ticketChecked;

	float ticketAmount;
	float payAmount;

	void startWechatPay(PayUnifiedOrder order) {
		// Each field is copied one to one from the order; the signature comes ready-made in the
		// order and is not computed here.
		PayReq request = new PayReq();
		request.appId = order.getAppid();
		request.partnerId = order.getPartnerid();
		request.prepayId = order.getPrepayid();
		request.nonceStr = order.getNoncestr();
		request.timeStamp = order.getTimestamp();
		request.packageValue = order.getPackage_();
		request.sign = order.getSign();
		Log.d("PaymentActivity", "SIGN:" + request.sign);
		wxApi.sendReq(request);
	}

	private void cancelPayment() {
		List<String> list = new ArrayList<String>();
		list.add(userId);
		// parkingFee must be set before this runs, since its fee id is signed together with
		// userId.
		list.add(parkingFee.getFeeId());

		signedParams = SignUtil.sign(list, token);
		loadingDialog.show();

		new PaymentCancelTask(PaymentActivity.this).start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onEvent(PaymentActivity.this, "parking_payment");
		x.view().inject(this);
		DaggerAppComponent.builder().appModule(new AppModule(this)).build()
				.inject(PaymentActivity.this);

		ticketSelectListener = new PaymentHandler(PaymentActivity.this);

		app = (BaseApplication) getApplication();

		wxApi = WXAPIFactory.createWXAPI(PaymentActivity.this, "YOUR_WECHAT_APP_ID");
		wxApi.registerApp("YOUR_WECHAT_APP_ID");

		titleView.setText("缴费支付");

		// One dialog, made here, is shown by every request this activity sends.
		loadingDialog = LoadingDialog.createLoadingDialog(
				PaymentActivity.this, 2);

		prefs = getSharedPreferences("com.welvimex.parking.app",
				Context.MODE_PRIVATE);
		userId = prefs.getString("userId", "");
		token = prefs.getString("token", "");

		carId = prefs.getString("carId", "");

		Intent intent = getIntent();
		// Without a non-empty parkingWorkerId no fee request is sent.
		if (intent != null) {
			parkingWorkerId = intent.getStringExtra("parkingWorkerId");

			if (!TextUtils.isEmpty(parkingWorkerId)) {
				requestWorkerFee(parkingWorkerId);
			}
		}
		parkingMoneyInput.addTextChangedListener(moneyWatcher);

	}

	public void requestWorkerFee(String parkingWorkerId) {
		List<String> list = new ArrayList<String>();
		list.add(userId);
		list.add(parkingWorkerId);

		signedParams = SignUtil.sign(list, token);
		loadingDialog.show();

		// Unlike the other tasks, this one also gets the worker id directly.
		new ParkingWorkerLoadTask(PaymentActivity.this, parkingWorkerId).start();
	}

	/**
	 * The amount typed, in yuan; text that is no number (empty, "." or "-" typed first) is no
	 * amount, 0.
	 */
	static float amountOf(CharSequence text) {
		try {
			return Float.parseFloat(text.toString());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public void submitPayment() {
		// Converts the entered amount to hundredths by truncation, not rounding, in decimal so that
		// two decimals are exact: "12.345" gives 1234.5, stored as 1234; "4.2" gives 420.
		amountCents = new BigDecimal(parkingMoneyInput.getText()
				.toString().trim()).movePointRight(2).intValue();
		// With no coupon chosen, one empty string takes its place, so the list always has five
		// entries; only the first coupon id is signed.
		if (couponOrderIds == null || couponOrderIds.length == 0) {
			couponOrderIds = new String[1];
			couponOrderIds[0] = "";
		}
		List<String> list = new ArrayList<String>();
		list.add(userId);
		list.add(parkingWorkerId);
		list.add(carId);
		list.add(amountCents + "");
		list.add(couponOrderIds[0]);

		signedParams = SignUtil.sign(list, token);
		loadingDialog.show();

		new PaymentAddTask(PaymentActivity.this).start();
	}

	/**
	 * Like cancelPayment, this needs parkingFee set first.
	 */
	public void requestFeeDetail() {
		List<String> list = new ArrayList<String>();
		list.add(userId);
		list.add(parkingFee.getFeeId());
		signedParams = SignUtil.sign(list, token);
		loadingDialog.show();

		// Same two values as cancelPayment, but the task started is WechatPayTask.
		new WechatPayTask(PaymentActivity.this).start();	
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Hardware back goes to CaptureActivity like the back and cancel buttons; repeats from a
		// held key fall through to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			Intent intent = new Intent(PaymentActivity.this, CaptureActivity.class);
			startActivity(intent);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(PaymentActivity.this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(PaymentActivity.this);
		// Checked on every resume, the first one included; only errCode -1 or -2 leads to
		// cancelPayment, and other codes are dropped.
		BaseResp payResult = app.getPayResult();
		if (payResult != null) {
			if (payResult.errCode == -1 || payResult.errCode == -2) {
				cancelPayment();
			}
		}
		// Cleared even when nothing was done with it, so a later resume does not handle the same
		// result again.
		app.setPayResult(null);
	}

}
