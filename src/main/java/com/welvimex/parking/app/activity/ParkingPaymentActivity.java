/*
 * Shows a parking fee order passed in the launching intent and lets the user pick WeChat or Alipay
 * and optional parking tickets. It then starts a background pay task for the chosen channel.
 * Amounts arrive in cents from ParkingFeeTaskDto and are shown in yuan, and confirmPay later reads
 * the payable figure back from its TextView. The WeChat path ends in sendWeixinPayRequest, which
 * hands a PayReq to the WeChat SDK. On return, onResume reads the pay result kept on
 * BaseApplication, queries the server when that result reports failure or is absent while an order
 * is pending, and then clears it.
 */
package com.welvimex.parking.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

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

import java.text.SimpleDateFormat;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import app.parking.util.PlateUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;

@ContentView(R.layout.activity_parking_payment)
public class ParkingPaymentActivity extends AppCompatActivity {
    @ViewInject(R.id.tv_title)
    private TextView titleText;
    @ViewInject(R.id.tv_parking_name)
    private TextView parkingNameText;
    @ViewInject(R.id.tv_parking_space)
    private TextView spaceCodeText;
    @ViewInject(R.id.tv_parking_start_time)
    private TextView startTimeText;
    @ViewInject(R.id.tv_parking_start_date)
    private TextView startDateText;
    @ViewInject(R.id.tv_parking_end_time)
    private TextView endTimeText;
    @ViewInject(R.id.tv_parking_end_date)
    private TextView endDateText;
    @ViewInject(R.id.tv_pay_plate_number)
    private TextView plateNumberText;
    @ViewInject(R.id.tv_pay_duration)
    private TextView durationText;
    @ViewInject(R.id.tv_parking_total)
    TextView totalText;
    @ViewInject(R.id.tv_parking_ticket_payment)
    TextView ticketPaymentText;
    @ViewInject(R.id.rl_paid_item)
    private RelativeLayout paidItemLayout;
    @ViewInject(R.id.tv_paid_total)
    private TextView paidTotalText;
    @ViewInject(R.id.tv_total)
    TextView totalPayText;
    @ViewInject(R.id.scb_alipay)
    private SmoothCheckBox alipayCheckBox;
    @ViewInject(R.id.scb_weixin)
    private SmoothCheckBox weixinCheckBox;
    TicketSelector ticketSelector;
    LoadingDialog loadingDialog;
    /**
     * Checked state of each parking ticket, handed to ParkingTicketListDialog; it stays null until
     * something assigns it.
     */
    boolean[] ticketChecked;
    /**
     * Ticket ids sent with a payment; payByWeixin and payByAlipay replace a null or empty array
     * with one empty string.
     */
    String[] selectedTicketIds;
    String userId;
    String carId;
    private String plateNumber;
    /**
     * Total fee in cents, as returned by ParkingFeeTaskDto.getTotalFee.
     */
    int totalFeeCents;
    float paidFeeYuan;
    float payableFeeYuan;
    String feeId;
    /**
     * Together with paymentPending, this decides whether onResume queries the server when no pay
     * result came back; both must be set for that query.
     */
    String pendingOrderId;
    Boolean paymentPending = false;
    ParkingFeePamentLogAppDto parkingFeeLog;
    private SharedPreferences preferences;
    private IWXAPI wxApi;
    private BaseApplication app;
    private BroadcastReceiver paymentReceiver;
    ApiService component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobclickAgent.onEvent(this, "parking_payment");
        x.view().inject(this);
        DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build()
                .inject(this);
        ticketSelector = new TicketSelector(this);
        app = (BaseApplication) getApplication();
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // 默认选中微信
        weixinCheckBox.setChecked(true);
        // Created once here and used by onResume, both pay methods and queryPayResult, so it must
        // exist before any of them run.
        loadingDialog = LoadingDialog.createLoadingDialog(this, 2);

        bindOrderInfo();
        // Registered here and unregistered in onDestroy; the receiver is built with a reference to
        // this activity.
        IntentFilter paymentFilter = new IntentFilter("com.welvimex.parking.app.paymentSuccess");
        paymentReceiver = new PaymentReceiver(this);
        registerReceiver(paymentReceiver, paymentFilter);
    }

    private void bindOrderInfo() {
        titleText.setText("订单支付");
        // Same preferences file that PayDetailActivity reads; missing keys come back as empty
        // strings.
        preferences = getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE);
        userId = preferences.getString("userId", "");
        carId = preferences.getString("carId", "");
        plateNumber = preferences.getString("plate_number", "");
        // TextUtils.isEmpty covers both a missing key (default "") and a stored empty value, so
        // either case shows the unbound-plate text.
        if (!TextUtils.isEmpty(plateNumber)) {
            plateNumberText.setText(plateNumber);
        } else {
            plateNumberText.setText("未绑定车牌号");
        }
        Intent intent = getIntent();
        if(intent != null){
            // The extra must hold a ParkingFeePamentLogAppDto, because the next line dereferences
            // it without a null check.
            parkingFeeLog = (ParkingFeePamentLogAppDto) intent.getSerializableExtra("parkingFeePament");

            ParkingFeeTaskDto parkingFeeTaskDto = this.parkingFeeLog.getParkingFeeTaskDto();
            feeId = parkingFeeTaskDto.getFeeId();
            parkingNameText.setText(parkingFeeTaskDto.getParkingName());
            spaceCodeText.setText(parkingFeeTaskDto.getSpaceCode());
            // Start and end timestamps are each split into a date label and a time label using
            // these two patterns.
            SimpleDateFormat formatDate = new SimpleDateFormat("yyyy年MM月dd日");
            SimpleDateFormat formatTime = new SimpleDateFormat("HH:mm:ss");
            String startDate = formatDate.format(parkingFeeTaskDto.getStartTimestamp());
            String startTime = formatTime.format(parkingFeeTaskDto.getStartTimestamp());
            startTimeText.setText(startTime);
            startDateText.setText(startDate);
            String endDate = formatDate.format(parkingFeeTaskDto.getEndTimestamp());
            String endTime = formatTime.format(parkingFeeTaskDto.getEndTimestamp());
            endDateText.setText(endDate);
            endTimeText.setText(endTime);
            String duration = intent.getStringExtra("duration");
            durationText.setText(duration);
            totalFeeCents = parkingFeeTaskDto.getTotalFee();
            // Cents become yuan before formatting, e.g. 1250 becomes 12.5.
            totalText.setText(PlateUtil.formatMoney(totalFeeCents/(float) 100) + "");

            // When part of the fee is already paid, the payable amount is total minus paid, e.g.
            // 1250 and 500 cents give 12.5 - 5 = 7.5. Otherwise the paid row is hidden and the
            // whole total is payable.
            if (parkingFeeTaskDto.getPaidFee().intValue() > 0) {
                paidTotalText.setText(PlateUtil.formatMoney(parkingFeeTaskDto.getPaidFee().intValue()/(float) 100) + "");
                totalPayText.setText(PlateUtil.formatMoney(totalFeeCents /(float) 100 - parkingFeeTaskDto.getPaidFee().intValue()/(float) 100) + "");
            } else {
                paidItemLayout.setVisibility(View.GONE);
                totalPayText.setText(PlateUtil.formatMoney(totalFeeCents/(float) 100) + "");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Closes the dialog left open while the payment app was in front; queryPayResult may show
        // it again just below.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // The result lives on the application object, shared across activities; an errCode of 0
        // starts no query here.
        BaseResp payResponse = app.getPayResult();
        if (payResponse != null) {
            if (payResponse.errCode != 0) {
                queryPayResult();
            }
        } else {
            if (pendingOrderId != null && paymentPending) {
                // 没有支付回调结果但有待确认的订单时，主动查询一次。
                queryPayResult();
            }
        }
        // 重置
        app.setPayResult(null);
    }

    @Event(R.id.iv_back)
    private void back(View view) {
        finish();
    }

    @Event(R.id.tv_parking_ticket)
    private void parkingTicket(View view) {
        // Rapid repeated taps are ignored so only one ticket dialog opens.
        if (PlateUtil.isRapidClick()) {
            return;
        }
        // 停车券弹出框
        new ParkingTicketListDialog(this, ticketChecked).showDialog(ticketSelector);
    }

    @Event(R.id.scb_weixin)
    private void scbWeixin(View view) {
        // Tapping an already checked box leaves it checked, so one payment method always stays
        // selected; the other box is cleared.
        if (!((SmoothCheckBox) view).isChecked()) {
            ((SmoothCheckBox) view).setChecked(true, true);
        }
        alipayCheckBox.setChecked(false, false);
    }

    @Event(R.id.scb_alipay)
    private void scbAlipay(View view) {
        // Mirror of scbWeixin with the two boxes swapped.
        if (!((SmoothCheckBox) view).isChecked()) {
            ((SmoothCheckBox) view).setChecked(true, true);
        }
        weixinCheckBox.setChecked(false, false);
    }

    @Event(R.id.rl_weiixn)
    private void weixin(View view) {
        // A tap on the row selects WeChat whatever the current state is.
        weixinCheckBox.setChecked(true, true);
        alipayCheckBox.setChecked(false, false);
    }

    @Event(R.id.rl_alipay)
    private void alipay(View view) {
        weixinCheckBox.setChecked(false, false);
        alipayCheckBox.setChecked(true, true);
    }

    @Event(R.id.bt_confirm_pay)
    private void confirmPay(View view) {
        if (PlateUtil.isRapidClick()) {
            return;
        }
        // Payment goes ahead when the payable amount is nonzero or tickets were chosen, so a
        // zero-payable order with tickets still submits. Float.parseFloat throws
        // NumberFormatException on non-numeric text, so totalPayText must hold a plain number. Any
        // choice other than WeChat goes to Alipay.
        if (Float.parseFloat(totalPayText.getText().toString()) != 0 || selectedTicketIds != null) {
            if(weixinCheckBox.isChecked()){
                payByWeixin();
            }else {
                payByAlipay();
            }
        }
    }

    public void payByWeixin() {
        // Guarantees the task sees a non-null array with at least one element; an empty string is
        // used when no ticket was picked.
        if (selectedTicketIds == null || selectedTicketIds.length == 0) {
            selectedTicketIds = new String[1];
            selectedTicketIds[0] = "";
        }
        loadingDialog.show();
        new WeixinPayTask(this).start();
    }

    void sendWeixinPayRequest(PayUnifiedOrder payUnifiedOrder) {
        // Copies each field of the unified order returned by the server into the WeChat PayReq
        // unchanged.
        PayReq wxPayRequest = new PayReq();
        wxPayRequest.appId = payUnifiedOrder.getAppid();
        wxPayRequest.partnerId = payUnifiedOrder.getPartnerid();
        wxPayRequest.prepayId = payUnifiedOrder.getPrepayid();
        wxPayRequest.nonceStr = payUnifiedOrder.getNoncestr();
        wxPayRequest.timeStamp = payUnifiedOrder.getTimestamp();
        wxPayRequest.packageValue = payUnifiedOrder.getPackage_();
        wxPayRequest.sign = payUnifiedOrder.getSign();
        Log.d("ParkingPaymentActivity", "SIGN:" + wxPayRequest.sign);
        // Uses the wxApi created and registered in onCreate.
        wxApi.sendReq(wxPayRequest);
    }

    private void payByAlipay() {
        if (selectedTicketIds == null || selectedTicketIds.length == 0) {
            selectedTicketIds = new String[1];
            selectedTicketIds[0] = "";
        }
        loadingDialog.show();
        new AlipayPayTask(this).start();
    }

    /**
     * 查询支付结果
     */
    final void queryPayResult() {
        // Skips show when the dialog is already up, since onResume may call this right after
        // another step showed it.
        if (! loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        new PayQueryTask(this).start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event finishes the activity; repeats from a held key fall
        // through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with MobclickAgent.onResume for the analytics session.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Releases the receiver registered in onCreate, which holds a reference to this activity.
        unregisterReceiver(paymentReceiver);
        super.onDestroy();
    }
}
