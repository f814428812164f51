/*
 * Shows the fee for one parking session passed in through the Intent and lets the user pay it by
 * WeChat or Alipay, with parking tickets as an option. onCreate injects views and services, sets
 * up the WeChat API, fills the screen through loadOrderInfo and registers a receiver for the
 * payment-success broadcast. confirmPay hands off to a payment task, which shares
 * selectedTicketIds, the loading dialog and wxApi with the activity. On each return to the front,
 * onResume reads the pay result stored on the application object and, if needed, starts
 * PaymentQueryTask to check the order.
 */
package com.welvimex.parking.app.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.parking.util.PlateUtil;
import com.welvimex.parking.app.R;
import com.welvimex.parking.app.bean.PayUnifiedOrder;
import com.welvimex.parking.app.dagger.AppModule;
import com.welvimex.parking.app.dagger.ApiService;
import com.welvimex.parking.app.dagger.BaseApplication;
import com.welvimex.parking.app.dagger.DaggerAppComponent;
import com.welvimex.parking.app.dto.ParkingFeePamentLogAppDto;
import com.welvimex.parking.app.dto.ParkingFeeTaskDto;
import com.welvimex.parking.app.view.LoadingDialog;
import com.welvimex.parking.app.view.ParkingTicketListDialog;
import com.welvimex.parking.app.view.SmoothCheckBox;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;

import org.xutils.x;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_cancel_pre_park_payment)
public class CancelPreParkPaymentActivity extends AppCompatActivity {
    private SharedPreferences prefs;
    private String plateNumber;

    /**
     * Read from the "parkingFeePament" extra; its nested fee task supplies the fee id, lot, space,
     * times and amount.
     */
    private ParkingFeePamentLogAppDto parkingFeeLog;
    private BaseApplication app;

    String userId;
    String carId;
    String feeId;
    String pendingOrderId;

    ApiService component;
    @ViewInject(R.id.tv_title) private TextView titleView;
    @ViewInject(R.id.tv_parking_name) private TextView parkingNameView;
    @ViewInject(R.id.tv_parking_space) private TextView parkingSpaceView;
    @ViewInject(R.id.tv_pay_plate_number) private TextView plateNumberView;
    @ViewInject(R.id.tv_pay_time) private TextView payTimeView;
    @ViewInject(R.id.tv_pay_duration) private TextView payDurationView;

    @ViewInject(R.id.tv_pre_money) TextView preMoneyView;
    @ViewInject(R.id.tv_parking_ticket_payment) TextView parkingTicketPaymentView;
    @ViewInject(R.id.tv_total_money) TextView totalMoneyView;
    @ViewInject(R.id.scb_alipay)
    private SmoothCheckBox alipayCheckBox;
    @ViewInject(R.id.scb_weixin)
    private SmoothCheckBox weixinCheckBox;

    ParkingTicketCallback ticketCallback;

    /**
     * Amount as read from the fee task; the screen shows it divided by 100.
     */
    int totalFee;
    float preMoneyYuan;
    float totalMoneyYuan;
    /**
     * Ticket ids sent with a payment; payWithWeixin and payWithAlipay turn null or empty into a
     * one-element array holding "".
     */
    String[] selectedTicketIds;
    boolean[] ticketSelected;
    private IWXAPI wxApi;
    LoadingDialog loadingDialog;
    private BroadcastReceiver paymentReceiver;

    /**
     * Boxed Boolean starting false; with no stored pay result, onResume queries only when this is
     * true and pendingOrderId is non-null.
     */
    Boolean paymentPending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobclickAgent.onEvent(this, "parking_payment");
        x.view().inject(this);
        DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build()
                .inject(this);

        ticketCallback = new ParkingTicketCallback(this);
        app = (BaseApplication) getApplication();

        // The same app id is given when creating the API object and when registering it;
        // sendWeixinPayRequest later sends its requests through this wxApi.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

        wxApi.registerApp("YOUR_WX_APP_ID");

        // WeChat is the default, so confirmPay takes the WeChat branch unless the user picks
        // Alipay.
        weixinCheckBox.setChecked(true);

        loadingDialog = LoadingDialog.createLoadingDialog(this, 2);
        // Runs after injection because it writes straight into the injected views.
        loadOrderInfo();

        IntentFilter filter = new IntentFilter("com.welvimex.parking.app.paymentSuccess");
        paymentReceiver = new PaymentSuccessReceiver(this);
        // Paired with the unregisterReceiver call in onDestroy.
        registerReceiver(paymentReceiver, filter);
    }

    private void loadOrderInfo() {
        //设置title
        titleView.setText("订单支付");
        //读取所需数据，填充布局
        prefs = getSharedPreferences("com.welvimex.parking.app",0);
        // Missing keys fall back to "", so userId and carId are never null.
        userId=prefs.getString("userId","");
        carId=prefs.getString("carId","");

        plateNumber=prefs.getString("plate_number","");
        if (!TextUtils.isEmpty(plateNumber)){
            plateNumberView.setText(plateNumber);
        }else {
            plateNumberView.setText("未绑定车牌号");
        }

        //读取Intent对象中传过来的parkingFeeLog
        Intent intent = this.getIntent();
        if (intent!=null){
            // getSerializableExtra returns null when the key is absent, and the next line
            // dereferences the result at once, so every caller must put this extra.
            parkingFeeLog = (ParkingFeePamentLogAppDto) intent.getSerializableExtra("parkingFeePament");
            ParkingFeeTaskDto parkingFee = parkingFeeLog.getParkingFeeTaskDto();
            feeId = parkingFee.getFeeId();
            //加载停车信息
            parkingNameView.setText(parkingFee.getParkingName());
            parkingSpaceView.setText(parkingFee.getSpaceCode());
            // Only the time of day is shown, so a session crossing midnight reads like
            // 23:10:00-01:20:00 with no date.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
            String startTime = simpleDateFormat.format(parkingFee.getStartTimestamp());
            String endTime = simpleDateFormat.format(parkingFee.getEndTimestamp());
            payTimeView.setText(startTime+"-"+endTime);
            String duration = intent.getStringExtra("duration");
            payDurationView.setText(duration);
            //加载支付金额信息：
            totalFee = parkingFee.getTotalFee();
            // Before any ticket is chosen the pre-payment and total show the same amount; for
            // example, 1250 becomes 12.5 before formatMoney.
            preMoneyView.setText(""+ PlateUtil.formatMoney(totalFee / 100F));
            totalMoneyView.setText(""+ PlateUtil.formatMoney(totalFee/100F));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Any dialog left from a payment or query is dismissed on every return; queryPayResult
        // shows it again if a check starts.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // In the SDK an errCode of 0 means success, so only a non-zero code triggers a server
        // check; with no stored result, a check runs only for a pending order.
        BaseResp resp = app.getPayResult();
        if (resp != null) {
            if (resp.errCode != 0) {
                queryPayResult();
            }
        } else if (pendingOrderId != null && paymentPending) {
            queryPayResult();
        }

        // Cleared on every resume so one pay result is acted on at most once.
        app.setPayResult(null);
    }

    @Event(R.id.iv_back_previous)
    private void back(View view) {
        CancelPreParkPaymentActivity.this.finish();
    }

    @Event(R.id.rl_parking_ticket)
    private void parkingTicket(View view) {
        // Ignores rapid repeat taps so two ticket dialogs don't open.
        if (PlateUtil.isRapidClick()) {
            return;
        }
        // ticketSelected is passed in so earlier choices show again; the picks come back through
        // ticketCallback.
        ParkingTicketListDialog dialog = new ParkingTicketListDialog(this, ticketSelected);
        dialog.showDialog(ticketCallback);
    }

    @Event(R.id.scb_weixin)
    private void scbWeixin(View view) {
        // Tapping a checked box re-checks it instead of clearing it, so one payment method always
        // stays selected.
        if (!((SmoothCheckBox)view).isChecked()){
            ((SmoothCheckBox)view).setChecked(true,true);
        }
        alipayCheckBox.setChecked(false, false);
    }

    @Event(R.id.scb_alipay)
    private void scbAlipay(View view) {
        if (!((SmoothCheckBox)view).isChecked()){
            ((SmoothCheckBox)view).setChecked(true,true);
        }
        weixinCheckBox.setChecked(false, false);
    }


    @Event(R.id.rl_weixin)
    private void weixin(View view) {
        weixinCheckBox.setChecked(true, true);
        alipayCheckBox.setChecked(false, false);
    }
    @Event(R.id.rl_alipay)
    private void alipay(View view) {
        weixinCheckBox.setChecked(false,false);
        alipayCheckBox.setChecked(true,true);
    }
    @Event(R.id.tv_confirm)
    private void confirmPay(View view) {
        if (PlateUtil.isRapidClick()) {
            return;
        }
        // Parses the displayed total, so its text must stay a plain number; a zero total with no
        // tickets selected does nothing.
        if (Float.parseFloat(totalMoneyView.getText().toString())==0 && selectedTicketIds==null) {
            return;
        }
        if (weixinCheckBox.isChecked()) {
            payWithWeixin();
        } else {
            payWithAlipay();
        }
    }


    public void payWithWeixin() {
        // After this runs, selectedTicketIds stays non-null for the rest of the activity's life,
        // which also affects the zero-amount check in confirmPay.
        if (selectedTicketIds == null || selectedTicketIds.length==0) {
            selectedTicketIds = new String[1];
            selectedTicketIds[0] = "";
        }
          loadingDialog.show();
          new WeixinPayTask(CancelPreParkPaymentActivity.this).start();
    }

    /**
     * Copies the unified-order fields one by one into the SDK's PayReq, then sends it through
     * wxApi.
     */
    void sendWeixinPayRequest(PayUnifiedOrder payUnifiedOrder) {
        PayReq req = new PayReq();
        req.appId = payUnifiedOrder.getAppid();
        req.partnerId = payUnifiedOrder.getPartnerid();
        req.prepayId = payUnifiedOrder.getPrepayid();
        req.nonceStr = payUnifiedOrder.getNoncestr();
        req.timeStamp = payUnifiedOrder.getTimestamp();
        req.packageValue = payUnifiedOrder.getPackage_();
        req.sign = payUnifiedOrder.getSign();
        wxApi.sendReq(req);
    }

    private void payWithAlipay() {
        // Same step as in payWithWeixin, so both payment tasks see at least one id.
        if (selectedTicketIds == null || selectedTicketIds.length==0) {
            selectedTicketIds = new String[1];
            selectedTicketIds[0] = "";
        }
        loadingDialog.show();

        new AlipayPayTask(CancelPreParkPaymentActivity.this).start();
    }

    /*
检查订单支付结果
*/
    final void queryPayResult() {
        // Shown only if not already up, since a payment flow may have left it open.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        new PaymentQueryTask(this).start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a held back key finishes the screen; repeats go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            CancelPreParkPaymentActivity.this.finish();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration made in onCreate.
        unregisterReceiver(paymentReceiver);
        super.onDestroy();
    }


}
