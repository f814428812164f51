/*
 * Shows a parking fee order and lets the user pay it through WeChat or Alipay. onCreate injects
 * views and dependencies and registers the WeChat API. loadOrderDetails then fills the screen from
 * the serialized payment log in the launching Intent and from SharedPreferences. Confirming reads
 * the payable amount back from its TextView, converts it to cents in totalFeeCents, and starts
 * PayUnifiedOrderTask or AlipayTask, with sendPayRequest turning a unified order into a WeChat
 * request. On each resume, a pay result stored on BaseApplication is checked once and cleared. A
 * receiver for the payment-success broadcast stays registered from onCreate until onDestroy.
 */
package com.welvimex.parking.app.activity;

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

import com.umeng.analytics.MobclickAgent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import app.parking.util.PlateUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_parking_payment)
public class ReserveParkPaymentActivity extends AppCompatActivity{
    @ViewInject(R.id.tv_title)
    private TextView titleView;
    @ViewInject(R.id.tv_parking_name)
    TextView parkingNameView;
    @ViewInject(R.id.tv_parking_space)
    private TextView parkingSpaceView;
    @ViewInject(R.id.tv_parking_start_time)
    private TextView startTimeView;
    @ViewInject(R.id.tv_parking_start_date)
    private TextView startDateView;
    @ViewInject(R.id.tv_parking_end_time)
    private TextView endTimeView;
    @ViewInject(R.id.tv_parking_end_date)
    private TextView endDateView;
    @ViewInject(R.id.tv_pay_plate_number)
    private TextView plateNumberView;
    @ViewInject(R.id.tv_pay_duration)
    private TextView durationView;
    @ViewInject(R.id.tv_parking_total)
    TextView totalFeeView;
    @ViewInject(R.id.rl_paid_item)
    private RelativeLayout paidItemLayout;
    @ViewInject(R.id.tv_paid_total)
    private TextView paidTotalView;
    @ViewInject(R.id.tv_parking_ticket_payment)
    TextView ticketPaymentView;
    @ViewInject(R.id.tv_total)
    TextView payableTotalView;
    @ViewInject(R.id.scb_weixin)
    private SmoothCheckBox checkboxWeixin;
    @ViewInject(R.id.scb_alipay)
    private SmoothCheckBox checkboxAlipay;

    /**
     * Starts as the task's total fee for display. payWithWeixin and payWithAlipay overwrite it
     * with the payable text times 100, rounded, so "12.50" becomes 1250.
     */
    int totalFeeCents;
    float discountAmount;
    float balanceAmount;
    /**
     * Ticket ids sent with a payment; payWithWeixin and payWithAlipay replace a null or empty
     * array with one empty string first.
     */
    String[] selectedTicketIds;
    /**
     * Passed as-is to ParkingTicketListDialog each time the ticket row is tapped.
     */
    boolean[] selectedTickets;             //已选停车券checkbox标志
    String feeId;
    private String plateNumber;
    String userId;
    String carId;
    /**
     * Created once in onCreate and handed to every ticket dialog this screen opens.
     */
    ParkingTicketHelper parkingTicketHelper;
    private ParkingFeePamentLogAppDto parkingFeePaymentLog;
    private IWXAPI wxApi;

    /**
     * Holds the pay response shared across the app; onResume reads it and then resets it to null.
     */
    private BaseApplication app;
    ApiService component;
    LoadingDialog loadingDialog;
    SharedPreferences prefs;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it lives exactly as long as the
     * activity.
     */
    private PaymentSuccessReceiver paymentSuccessReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobclickAgent.onEvent(this, "parking_payment");
        // Must run before any view field is touched; it also sets the layout from @ContentView and
        // wires the @Event handlers.
        x.view().inject(this);

        DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build()
                .inject(this);

        parkingTicketHelper = new ParkingTicketHelper(this);
        app = (BaseApplication) getApplication();
        // Registration lets sendPayRequest hand requests to WeChat through wxApi; WeChat is then
        // preselected as the payment method.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        checkboxWeixin.setChecked(true);

        // Created here because onResume, payWithWeixin, payWithAlipay and queryPayResult call it
        // without a null check.
        loadingDialog = LoadingDialog.createLoadingDialog(this, 2);

        loadOrderDetails();

        IntentFilter intentFilter = new IntentFilter("com.welvimex.parking.app.paymentSuccess");
        paymentSuccessReceiver = new PaymentSuccessReceiver(this);
        registerReceiver(paymentSuccessReceiver, intentFilter);
    }

    /**
     * Missing preference keys read as empty strings, so an absent plate shows the unbound-plate
     * label instead of a blank.
     */
    private void loadOrderDetails() {

        titleView.setText("订单支付");

        prefs = getSharedPreferences("com.welvimex.parking.app", MODE_PRIVATE);
        userId = prefs.getString("userId", "");
        carId = prefs.getString("carId", "");
        plateNumber = prefs.getString("plate_number", "");

        if (!TextUtils.isEmpty(plateNumber)) {
            plateNumberView.setText(plateNumber);
        } else {
            plateNumberView.setText("未绑定车牌号");
        }

        Intent intent = getIntent();

        if (intent != null) {
            parkingFeePaymentLog = (ParkingFeePamentLogAppDto) intent.getSerializableExtra(
                    "parkingFeePament");

            // The launching Intent is expected to carry a "parkingFeePament" extra with a fee
            // task; feeId and every order field shown below come from that task.
            ParkingFeeTaskDto parkingFeeTask = parkingFeePaymentLog.getParkingFeeTaskDto();
            feeId = parkingFeeTask.getFeeId();

            parkingNameView.setText(parkingFeeTask.getParkingName());
            parkingSpaceView.setText(parkingFeeTask.getSpaceCode());

            // Both formats use the device's default time zone and locale; the same timestamp feeds
            // the date and the time view.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
            String startDate = dateFormat.format(parkingFeeTask.getStartTimestamp());
            String startTime = timeFormat.format(parkingFeeTask.getStartTimestamp());
            startTimeView.setText(startTime);
            startDateView.setText(startDate);
            String endDate = dateFormat.format(parkingFeeTask.getEndTimestamp());
            String endTime = timeFormat.format(parkingFeeTask.getEndTimestamp());
            endDateView.setText(endDate);
            endTimeView.setText(endTime);
            String duration = intent.getStringExtra("duration");
            durationView.setText(duration);
            // Amounts arrive in cents, so a total of 1250 is shown as formatMoney(12.5).
            totalFeeCents = parkingFeeTask.getTotalFee();
            totalFeeView.setText(PlateUtil.formatMoney(totalFeeCents / 100f));

            int paidFee = parkingFeeTask.getPaidFee();
            // The paid row is hidden when paidFee is zero or less, leaving only total and payable
            // amounts.
            if (paidFee > 0) {
                paidTotalView.setText(PlateUtil.formatMoney(paidFee / 100f));
            } else {
                paidItemLayout.setVisibility(View.GONE);
            }

            // confirmPay and both pay methods later parse this exact text with Float.parseFloat,
            // so its format decides what amount gets charged.
            payableTotalView.setText(PlateUtil.formatMoney(parkingFeeTask.getRealFee() / 100f));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        // Closes the dialog left open by a pay method when the user returns from the payment app.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        BaseResp payResponse = app.getPayResult();

        // In the WeChat SDK, -1 is a general error and -2 a user cancel; both lead to a server
        // query, while other codes, including 0, are not queried here.
        if (payResponse != null) {
            if (payResponse.errCode == -1 ||
                    payResponse.errCode == -2) {
                queryPayResult();
            }
        }

        // Clearing after each check makes a later resume ignore a response that was already
        // handled.
        app.setPayResult(null);   //重置全局支付响应数据对象
    }

    @Event(R.id.iv_back)
    private void back(View view) {
        finish();
    }

    @Event(R.id.rl_pay_park_ticket)
    private void parkingTicket(View view) {
        // isRapidClick suppresses repeated taps so only one dialog opens.
        if (!PlateUtil.isRapidClick()) {
            ParkingTicketListDialog dialog = new ParkingTicketListDialog(this, selectedTickets);
            dialog.showDialog(parkingTicketHelper);
        }
    }

    @Event(R.id.scb_weixin)
    private void scbWeixin(View view) {
        // Tapping an already checked box leaves it checked, so the two boxes behave as a pair
        // where exactly one stays selected.
        if (!((SmoothCheckBox) view).isChecked()) {
            ((SmoothCheckBox) view).setChecked(true, true);
        }

        checkboxAlipay.setChecked(false, false);
    }

    @Event(R.id.scb_alipay)
    private void scbAlipay(View view) {
        if (!((SmoothCheckBox) view).isChecked()) {
            ((SmoothCheckBox) view).setChecked(true, true);
        }

        checkboxWeixin.setChecked(false, false);
    }

    @Event(R.id.rl_weixin)
    private void weixin(View view) {
        checkboxWeixin.setChecked(true, true);
        checkboxAlipay.setChecked(false, false);
    }

    @Event(R.id.rl_alipay)
    private void alipay(View view) {
        checkboxWeixin.setChecked(false, false);
        checkboxAlipay.setChecked(true, true);
    }

    @Event(R.id.tv_confirm)
    private void confirmPay(View view) {
        if (!PlateUtil.isRapidClick()) {
            // Nothing happens for empty text or an amount of zero or less, such as "0.00"; Alipay
            // is used whenever WeChat is not checked.
            if (!TextUtils.isEmpty(payableTotalView.getText().toString()) &&
                    Float.parseFloat(payableTotalView.getText().toString()) > 0) {
                if (checkboxWeixin.isChecked()) {
                    payWithWeixin();
                } else {
                    payWithAlipay();
                }
            }
        }
    }

    public void payWithWeixin() {
        // The payable text is scaled to cents, so "12.50" gives 12.5 × 100 = 1250; rounding rather
        // than truncating keeps a float product just under a whole number from losing a cent.
        totalFeeCents = Math.round(Float.parseFloat(payableTotalView.getText().toString().trim()) * 100);

        // Ensures the task always gets an array with at least one element.
        if (selectedTicketIds == null || selectedTicketIds.length == 0) {
            selectedTicketIds = new String[1];
            selectedTicketIds[0] = "";
        }

        loadingDialog.show();

        // The loading dialog opened above is dismissed in onResume after the user comes back.
        new PayUnifiedOrderTask(this).start();
    }

    /**
     * Copies the server's unified order field by field into a PayReq; sign is passed through
     * untouched because it must match the other values as the server produced them.
     */
    void sendPayRequest(PayUnifiedOrder order) {


        PayReq payRequest = new PayReq();
        payRequest.appId = order.getAppid();
        payRequest.partnerId = order.getPartnerid();
        payRequest.prepayId = order.getPrepayid();
        payRequest.nonceStr = order.getNoncestr();
        payRequest.timeStamp = order.getTimestamp();
        payRequest.packageValue = order.getPackage_();

        payRequest.sign = order.getSign();
        Log.d("PaymentActivity", "SIGN:" + payRequest.sign);

        // The outcome is read in onResume from the application's stored pay result.
        wxApi.sendReq(payRequest);
    }

    private void payWithAlipay() {
        totalFeeCents = Math.round(Float.parseFloat(payableTotalView.getText().toString().trim()) * 100);

        if (selectedTicketIds == null || selectedTicketIds.length == 0) {
            selectedTicketIds = new String[1];
            selectedTicketIds[0] = "";
        }

        loadingDialog.show();

        new AlipayTask(this).start();
    }

    final void queryPayResult() {
        // Shows the dialog only if it is not already up, since other paths may already be showing
        // it.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        new QueryPayResultTask(this).start();
    }

    //监听返回键，直接退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press (repeat count 0) finishes the activity; held-key repeats fall
        // through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {

            finish();

            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(paymentSuccessReceiver);
        super.onDestroy();
    }
}
