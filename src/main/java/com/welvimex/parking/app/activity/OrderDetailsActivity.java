/*
 * Shows one parking order and keeps its elapsed time and fee current. onCreate reads the space
 * DTO, lock id and fee id from the launching intent, and uses the fee status to decide which
 * action rows are visible. It then fills the fixed labels and registers a receiver. After that,
 * each duration broadcast rewrites the elapsed time, the running fee and the start time, so these
 * rows change only while broadcasts arrive. Button handlers hand their work to task objects built
 * with this activity. The receiver registered in showParkingDetails is released in onDestroy, so
 * those two calls must stay paired.
 */
package com.welvimex.parking.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.parking.util.PlateUtil;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.dagger.AppModule;
import com.welvimex.parking.app.dagger.ApiService;
import com.welvimex.parking.app.dagger.DaggerAppComponent;
import com.welvimex.parking.app.dto.ParkingSpaceShareTaskDto;
import com.welvimex.parking.app.view.LoadingDialog;
import com.welvimex.parking.app.view.PaymentRemindDialog;

import org.xutils.x;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import util.DurationFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

@ContentView(R.layout.activity_order_details)
public class OrderDetailsActivity extends AppCompatActivity {
    @ViewInject(R.id.tv_title)
    private TextView titleView;
    @ViewInject(R.id.tv_park_lot_name)
    private TextView parkLotNameView;
    @ViewInject(R.id.tv_space_floor_and_code)
    private TextView spaceFloorAndCodeView;
    @ViewInject(R.id.tv_start_park_time)
    TextView startParkTimeView;
    @ViewInject(R.id.tv_start_park_date)
    TextView startParkDateView;
    @ViewInject(R.id.tv_parking_standard)
    private TextView parkingStandardView;
    @ViewInject(R.id.tv_duration_time)
    TextView durationTimeView;
    @ViewInject(R.id.tv_reserve_duration_time)
    TextView reserveDurationTimeView;
    @ViewInject(R.id.tv_parking_fee)
    TextView parkingFeeView;

    @ViewInject(R.id.tv_cancel_pre)
    private TextView cancelPreView;

    @ViewInject(R.id.ll_details_content)
    private LinearLayout detailsContentLayout;
    @ViewInject(R.id.ll_payment_success_details)
    private LinearLayout paymentSuccessLayout;

    /**
     * Rate per 15-minute block, copied from the DTO in showParkingDetails before the receiver is
     * registered, so the first broadcast already sees it.
     */
    int price;
    private DurationTimeReceiver durationReceiver;
    private ParkingSpaceShareTaskDto parkingSpaceShare;
    ApiService component;
    LoadingDialog loadingDialog;
    String userId;
    String lockId;
    String parkingFeeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // xUtils injection sets the content view and fills every @ViewInject field and @Event
        // handler, so no view may be touched before this line.
        x.view().inject(this);
        DaggerAppComponent.builder().appModule(new AppModule(this)).build().inject(this);
        loadingDialog = LoadingDialog.createLoadingDialog(this, 3);

        titleView.setText("停车订单");
        // Mode 0 is MODE_PRIVATE; a missing userId yields an empty string rather than null.
        userId = getSharedPreferences("com.welvimex.parking.app", 0).getString("userId", "");
        Intent intent = getIntent();
        parkingSpaceShare = (ParkingSpaceShareTaskDto) intent.getSerializableExtra("parkingSpaceShare");
        lockId = intent.getStringExtra("lock");
        parkingFeeId = intent.getStringExtra("parkingFeeId");

        // The cancel-reservation row can only appear when bookingId is non-empty. Status 0 shows
        // it. Status 3 swaps the details block for the payment-success block. Any other value
        // hides it, including the default -1 used when the extra is absent.
        if (!intent.getStringExtra("bookingId").equals("")) {
            int parkingFeeStatusId = intent.getIntExtra("parkingFeeStatusId", -1);
            if (parkingFeeStatusId == 0) {
                cancelPreView.setVisibility(View.VISIBLE);
            } else if (parkingFeeStatusId == 3) {
                detailsContentLayout.setVisibility(View.GONE);
                paymentSuccessLayout.setVisibility(View.VISIBLE);
                cancelPreView.setVisibility(View.GONE);
            } else {
                cancelPreView.setVisibility(View.GONE);
            }
        } else {
            cancelPreView.setVisibility(View.GONE);
        }
        showParkingDetails();
    }

    private void showParkingDetails() {
        parkLotNameView.setText(parkingSpaceShare.getParkingName());
        // Builds the floor-and-code label, e.g. floor 2 and code A12 gives "第2层A12".
        spaceFloorAndCodeView.setText("第"+parkingSpaceShare.getFloor()+"层"+parkingSpaceShare.getSpaceCode());
        // The price is divided by 100 before formatting. The fee row starts at one block's price,
        // which is the minimum the receiver charges for a zero duration.
        parkingStandardView.setText(PlateUtil.formatMoney(parkingSpaceShare.getPrice() / 100f) + "元/15分钟");
        parkingFeeView.setText(PlateUtil.formatMoney((parkingSpaceShare.getPrice()) / 100f) + "元");
        price = parkingSpaceShare.getPrice();

        // Registration happens here rather than in onCreate, so showParkingDetails must run once
        // per instance; a second call would register a receiver that onDestroy never releases.
        durationReceiver = new DurationTimeReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.welvimex.parking.app.durationBroadcast");
        registerReceiver(durationReceiver, filter);
    }

    @Event(R.id.order_details_destroy_lock_btn)
    private void downLock(View view) {
        UnlockTask task = new UnlockTask(this, this);
        task.start();
    }

    /**
     * Public so other code can request a refreshed order; the loading dialog is shown before the
     * fetch task starts.
     */
    public void reloadOrder() {
        loadingDialog.show();
        FetchOrderTask  task = new FetchOrderTask(this);
        task.start();
    }

    @Event(R.id.order_payment_btn)
    private void paymentOrder(View v){
        loadingDialog.show();
        PaymentOrderTask task = new PaymentOrderTask(this);
        task.start();
    }

    @Event(R.id.order_details_cancel_pre_btn)
    private void cancelPre(View v){
        loadingDialog.show();
        CancelReserveTask task = new CancelReserveTask(this);
        task.start();
    }
    @Event(R.id.tv_back)
    private void back(View v) {
        // Returns by starting MainActivity and finishing this screen instead of just popping the
        // back stack; the payment-success handler below does the same.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
    @Event(R.id.ll_payment_success_details)
    private void paymentSuccess(View v){
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 1 with result 1 shows the payment-reminder dialog; every other combination
        // is ignored.
        switch (requestCode) {
            case 1:
                switch (resultCode) {
                    case 1: //支付结果弹出框
                        new PaymentRemindDialog(this).show();
                        break;
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Must balance the registerReceiver call in showParkingDetails; unregistering a receiver
        // that was never registered throws IllegalArgumentException.
        unregisterReceiver(durationReceiver);
        super.onDestroy();
    }

    /**
     * Static nested receiver holding an explicit reference to the activity, through which it
     * writes the package-private views and reads price.
     */
    static class DurationTimeReceiver extends BroadcastReceiver {

        final OrderDetailsActivity activity;

        DurationTimeReceiver(OrderDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The value is treated as milliseconds, since it is divided by 1000 below; a missing
            // extra gives 0.
            long durationTime = intent.getLongExtra("durationTime", 0);

            String times = DurationFormat.format(durationTime);
            activity.reserveDurationTimeView.setText(times);
            activity.durationTimeView.setText(times);
            double fee;
            // 每15分钟计一次费，不足15分钟按15分钟计
            if (durationTime / 1000 % 900 == 0) {
                // Exact multiples land here: 1800000 ms is 1800 s, two blocks, so the fee is 2 ×
                // price. A zero duration also lands here with fee 0 and is raised to one block.
                fee = (durationTime / 1000 / 900 * activity.price);
                if (fee==0.0){
                    fee = activity.price;
                }
            } else {
                // For a partial block, 1000 s is one whole block with remainder 100, so the fee is
                // price + price. The division runs on long values before the result widens to
                // double.
                fee = (durationTime / 1000 / 900 * activity.price + activity.price);
            }
            // The fee is cast to float and divided by 100 before formatting, the same scaling as
            // the rate label.
            activity.parkingFeeView.setText(PlateUtil.formatMoney((float) fee / 100f) + "元");

            //更新开始停车时间
            Date startTimeDate = (Date) intent.getSerializableExtra("startTimeDate");
            // New formatters are built for every broadcast, using the default locale and time
            // zone.
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
            SimpleDateFormat dateFormat = new SimpleDateFormat("(yyyy.MM.dd)");
            activity.startParkTimeView.setText(formatter.format(startTimeDate));
            activity.startParkDateView.setText(dateFormat.format(startTimeDate));
        }

    }
}
