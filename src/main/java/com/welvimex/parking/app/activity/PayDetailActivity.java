/*
 * Confirms a parking-space booking described by the ParkingSpaceShareTaskDto in the intent and
 * offers four arrival-time choices derived from the booking's maximum advance. The booking fee is
 * paid through WeChat or Alipay in a background task. The flow mirrors ParkingPaymentActivity: a
 * pay task starts, sendWeixinPayRequest hands a PayReq to the WeChat SDK, and onResume checks the
 * pay result shared through BaseApplication. It queries the status when that result failed or when
 * an order is still pending. A payment-success receiver is registered in initPayment and
 * unregistered in onDestroy.
 */
package com.welvimex.parking.app.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.bean.PayUnifiedOrder;
import com.welvimex.parking.app.dagger.AppModule;
import com.welvimex.parking.app.dagger.ApiService;
import com.welvimex.parking.app.dagger.BaseApplication;
import com.welvimex.parking.app.dagger.DaggerAppComponent;
import com.welvimex.parking.app.dto.ParkingSpaceShareTaskDto;
import com.welvimex.parking.app.view.LoadingDialog;

import java.util.HashMap;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import app.parking.util.PlateUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;

@ContentView(R.layout.activity_pay_detail)
public class PayDetailActivity extends Activity {
    @ViewInject(R.id.rg_pay_use)
    private RadioGroup payUseGroup;
    @ViewInject(R.id.rb_wechat_pay)
    private RadioButton wechatPayRadio;
    @ViewInject(R.id.rb_one)
    private RadioButton quarterAdvanceRadio;
    @ViewInject(R.id.rb_two)
    private RadioButton halfAdvanceRadio;
    @ViewInject(R.id.rb_three)
    private RadioButton threeQuarterAdvanceRadio;
    @ViewInject(R.id.rb_four)
    private RadioButton fullAdvanceRadio;
    @ViewInject(R.id.rg_estimated_arrival_time)
    private RadioGroup arrivalTimeGroup;
    @ViewInject(R.id.tv_order_info)
    private TextView orderInfoText;
    @ViewInject(R.id.tv_booking_price)
    private TextView bookingPriceText;
    private ParkingSpaceShareTaskDto shareTask;
    private float bookingPrice;
    /**
     * Minutes until the expected arrival, sent under the expectArriveTimestamp key in the
     * analytics parameters; starts at 0.
     */
    int expectArriveMinutes = 0;
    /**
     * Minute values shown on the four arrival radio buttons, filled in onCreate.
     */
    int quarterAdvance;
    int halfAdvance;
    int threeQuarterAdvance;
    int fullAdvance;
    /**
     * Both this and paymentPending must be set for onResume to query when no pay result exists.
     */
    String pendingOrderId;
    Boolean paymentPending = false;
    BookingPayTask bookingPayTask;
    private BaseApplication app;
    private BroadcastReceiver paymentReceiver;
    private IWXAPI wxApi;
    /**
     * Created in confirmPay rather than onCreate, so queryPayResult relies on a confirm having
     * happened first.
     */
    LoadingDialog loadingDialog;

    ApiService component;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build()
                .inject(this);

        Intent intent = getIntent();
        // The extra must be present, because its getters are called directly on the next line.
        shareTask = (ParkingSpaceShareTaskDto) intent.getSerializableExtra("ParkingSpaceShareTaskDto");
        String bookingDetail = shareTask.getParkingName() + "第" + shareTask.getFloor() + "层" + shareTask.getSpaceCode() + "号车位";
        orderInfoText.setText(bookingDetail);
        // Booking price in yuan, e.g. 1500 cents becomes 15.0; confirmPay pays only when it is
        // above zero.
        bookingPrice = (float)shareTask.getBookingPrice() / 100;
        bookingPriceText.setText(PlateUtil.formatMoney(shareTask.getBookingPrice() / (float)100) + "元");
        int bookingMaxAdvance = shareTask.getBookingMaxAdvance();
        Log.w(getClass().getName(), "bookingMaxAdvance" + bookingMaxAdvance);
        // Integer division runs before the multiply, so bookingMaxAdvance 30 yields 7, 14, 21 and
        // 30; Math.round receives an int already.
        quarterAdvance = Math.round(bookingMaxAdvance / 4 * 1);
        halfAdvance = Math.round(bookingMaxAdvance / 4 * 2);
        threeQuarterAdvance = Math.round(bookingMaxAdvance / 4 * 3);
        fullAdvance = Math.round(bookingMaxAdvance);
        quarterAdvanceRadio.setText(quarterAdvance + "分钟");
        halfAdvanceRadio.setText(halfAdvance + "分钟");
        threeQuarterAdvanceRadio.setText(threeQuarterAdvance + "分钟");
        fullAdvanceRadio.setText(fullAdvance + "分钟");
        // Alipay is the default; confirmPay uses WeChat only when wechatPayRadio is checked.
        payUseGroup.check(R.id.rb_alipay);
        // The listener is attached before check so that the default rb_two selection already goes
        // through it.
        arrivalTimeGroup.setOnCheckedChangeListener(new ArrivalTimeCheckedListener(this));
        arrivalTimeGroup.check(R.id.rb_two);

        initPayment();

        // The task receives expectArriveMinutes as it stands at this point in onCreate.
        bookingPayTask = new BookingPayTask(this, shareTask, expectArriveMinutes);
    }

    private void initPayment() {
        app = (BaseApplication)getApplication();
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        IntentFilter paymentFilter= new IntentFilter("com.welvimex.parking.app.paymentSuccess");
        paymentReceiver = new BookingPaymentReceiver(this);
        registerReceiver(paymentReceiver, paymentFilter);
    }

    @Event(R.id.tv_close_pay_detail)
    private void closePayDetail(View view){
        finish();
    }

    @Event(R.id.tv_confirm_pay)
    private void confirmPay(View view){
        if (PlateUtil.isRapidClick()) {
            return;
        }
        if (bookingPrice > 0) {
            // A new dialog is built on every confirm that reaches this point.
            loadingDialog = LoadingDialog.createLoadingDialog(this, 2);
            if (wechatPayRadio.isChecked()) {
                bookWithWechat(shareTask);
            } else {
                bookWithAlipay();
            }
        }
    }

    private void bookWithWechat(ParkingSpaceShareTaskDto shareTask) {
        // Reads userId from the shared preferences file; a missing id becomes "".
        SharedPreferences preferences = getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE);
        String userId = preferences.getString("userId", "");
        String shareId = shareTask.getShareId();
        // These parameters go only to the analytics event; carId is sent empty.
        HashMap<String, String> params = new HashMap<>();
        params.put("shareId", shareId);
        params.put("userId", userId);
        params.put("carId", "");
        params.put("expectArriveTimestamp", String.valueOf(expectArriveMinutes));
        MobclickAgent.onEvent(this, "wechatPayUnifiedParkingSpaceBooking", params);
        new WechatBookingTask(this, shareId, userId).start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        BaseResp payResponse = app.getPayResult();
        if (payResponse != null) {
            // A nonzero errCode triggers a status query; zero does nothing here.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 销毁该注册的广播接收器，以免出现资源泄漏
        unregisterReceiver(paymentReceiver);
    }

    /**
     * Same mapping as in ParkingPaymentActivity; it uses the wxApi registered in initPayment.
     */
    void sendWeixinPayRequest(PayUnifiedOrder payUnifiedOrder) {
        PayReq wxPayRequest = new PayReq();
        wxPayRequest.appId = payUnifiedOrder.getAppid();
        wxPayRequest.partnerId = payUnifiedOrder.getPartnerid();
        wxPayRequest.prepayId = payUnifiedOrder.getPrepayid();
        wxPayRequest.nonceStr = payUnifiedOrder.getNoncestr();
        wxPayRequest.timeStamp = payUnifiedOrder.getTimestamp();
        wxPayRequest.packageValue = payUnifiedOrder.getPackage_();
        wxPayRequest.sign = payUnifiedOrder.getSign();
        Log.d(getClass().getName(), "SIGN:" + wxPayRequest.sign);
        wxApi.sendReq(wxPayRequest);
    }

    private void bookWithAlipay() {
        SharedPreferences preferences = getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE);
        String userId = preferences.getString("userId", "");
        String shareId = shareTask.getShareId();
        HashMap<String, String> params = new HashMap<>();
        params.put("shareId", shareId);
        params.put("userId", userId);
        params.put("carId", "");
        params.put("expectArriveTimestamp", String.valueOf(expectArriveMinutes));
        MobclickAgent.onEvent(this, "aliPayUnifiedBooking", params);
        new AlipayBookingTask(this, shareId, userId).start();
    }

    /**
     * 查询支付结果
     */
    final void queryPayResult() {
        // The user id is read again here so that the status task gets the current stored value.
        SharedPreferences preferences = getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE);
        String userId = preferences.getString("userId", "");
        // Needs the loadingDialog created in confirmPay.
        if (! loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        new PayStatusQueryTask(this, userId).start();
    }
}
