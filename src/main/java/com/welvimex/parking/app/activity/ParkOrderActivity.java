/*
 * Tracks an active parking order. onCreate reads the space DTO and lock id from the intent and
 * fills the lot, space and rate labels. It then registers two receivers. The first listens on the
 * duration action and updates the reservation time, elapsed time and running fee. The second
 * listens on the drop-lock action and updates the parking start time. The pay, lock and refresh
 * actions hand their work to task objects built with this activity, and onDestroy must release
 * both receivers that initReceivers registers.
 */
package com.welvimex.parking.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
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
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

@ContentView(R.layout.activity_park_order)
public class ParkOrderActivity extends AppCompatActivity {
    @ViewInject(R.id.tv_title)
    private TextView titleView;
    @ViewInject(R.id.tv_duration_time)
    TextView durationTimeView;
    @ViewInject(R.id.tv_park_lot_name)
    private TextView parkLotNameView;
    @ViewInject(R.id.tv_space_floor_and_code)
    private TextView spaceFloorAndCodeView;
    @ViewInject(R.id.tv_reserve_time)
    TextView reserveTimeView;
    @ViewInject(R.id.tv_reserve_date)
    TextView reserveDateView;
    @ViewInject(R.id.tv_start_park_time)
    TextView startParkTimeView;
    @ViewInject(R.id.tv_start_park_date)
    TextView startParkDateView;
    @ViewInject(R.id.tv_reserve_duration_time)
    TextView reserveDurationTimeView;
    @ViewInject(R.id.tv_fee_standrad)
    private TextView feeStandardView;
    @ViewInject(R.id.tv_fee)
    TextView feeView;
    private ParkingSpaceShareTaskDto parkingSpaceShare;
    ApiService component;
    LoadingDialog loadingDialog;
    String userId;
    /**
     * Rate per 15 minutes in cents, so 500 gives "(5.00元/15分钟)". The duration receiver multiplies
     * this same value.
     */
    int price;
    String lockId;
    String parkingFeeId;
    private DurationTimeReceiver durationReceiver;
    private DropLockTimeReceiver dropLockReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        titleView.setText("停车订单");

        DaggerAppComponent.builder().appModule(new AppModule(this)).build().inject(this);
        loadingDialog = LoadingDialog.createLoadingDialog(this, 3);

        userId = getSharedPreferences("com.welvimex.parking.app", 0).getString("userId", "");

        Intent intent = getIntent();
        // These extra keys, "ParkingSpaceShareTaskDto" and "lockId", differ from the ones
        // OrderDetailsActivity reads, so callers must use this class's names or the DTO comes back
        // null.
        parkingSpaceShare = (ParkingSpaceShareTaskDto) intent.getSerializableExtra("ParkingSpaceShareTaskDto");
        lockId = intent.getStringExtra("lockId");
        parkLotNameView.setText(parkingSpaceShare.getParkingName());
        // For example, floor 2 and code 8 gives "第2层8号车位".
        spaceFloorAndCodeView.setText("第"+parkingSpaceShare.getFloor()+"层"+parkingSpaceShare.getSpaceCode()+"号车位");
        price = parkingSpaceShare.getPrice();
        feeStandardView.setText("(" + PlateUtil.formatMoney(price / 100f) + "元/15分钟)");

        parkingFeeId = intent.getStringExtra("parkingFeeId");

        initReceivers();
    }

    /**
     * Each receiver gets its own filter, so a broadcast on one action never reaches the other
     * receiver.
     */
    private void initReceivers(){
        durationReceiver = new DurationTimeReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.welvimex.parking.app.durationBroadcast");
        registerReceiver(durationReceiver, filter);
        dropLockReceiver = new DropLockTimeReceiver(this);
        IntentFilter dropFilter = new IntentFilter();
        dropFilter.addAction("com.welvimex.parking.app.dropLockDurationBroadcast");
        registerReceiver(dropLockReceiver, dropFilter);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both receivers are released here; adding a receiver in initReceivers needs a matching
        // line in this method.
        unregisterReceiver(durationReceiver);
        unregisterReceiver(dropLockReceiver);
    }
    @Event(R.id.tv_back)
    private void back(View v){
        finish();
    }

    @Event(R.id.order_payment_btn)
    private void paymentOrder(View v){
        // The dialog is shown before the settle task starts.
        loadingDialog.show();

        SettleOrderTask task = new SettleOrderTask(this);
        task.start();
    }

    @Event(R.id.order_details_destroy_lock_btn)
    private void downLock(View v){
        DownLockTask task = new DownLockTask(this, this);
        task.start();
    }

    public void reloadOrder() {
        // A fresh dialog replaces the field on every reload, so later code using loadingDialog
        // acts on the newest instance.
        loadingDialog = LoadingDialog.createLoadingDialog(this, 3);
        loadingDialog.show();
        RefreshOrderTask task = new RefreshOrderTask(this);
        task.start();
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

    /**
     * Handles the duration action, writing the activity's package-private views and reading its
     * price.
     */
    static class DurationTimeReceiver extends BroadcastReceiver {
        final ParkOrderActivity activity;

        DurationTimeReceiver(ParkOrderActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            //更新预约时间
            Date startTimeDate = (Date) intent.getSerializableExtra("startTimeDate");
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
            SimpleDateFormat dateFormat = new SimpleDateFormat("(yyyy.MM.dd)");
            activity.reserveTimeView.setText(formatter.format(startTimeDate));
            activity.reserveDateView.setText(dateFormat.format(startTimeDate));

            //更新预约时长
            long durationTime = intent.getLongExtra("durationTime", 0);

            String times = DurationFormat.format(durationTime);
            activity.reserveDurationTimeView.setText(times);
            activity.durationTimeView.setText(times);

            //更新费用
            double fee;
            // Whole 900 s blocks are charged, a partial block counts as one, and zero counts as one.
            // This uses long arithmetic, so 1000 s at price 500 is 2 blocks, giving a fee of 1000.
            if (durationTime / 1000 % 900 == 0) {
                fee = (durationTime / 1000 / 900 * activity.price);
                if (fee==0.0){
                    fee = activity.price;
                }
            } else {
                fee = (durationTime / 1000 / 900 * activity.price + activity.price);
            }
            // Shows cents as yuan with two decimals, so a fee of 1000 reads "10.00元".
            DecimalFormat df = new DecimalFormat("#.00");
            // fee is a double, so dividing by 100 keeps the fraction and DecimalFormat rounds it
            // to two places.
            String feeText = df.format(fee / 100);
            activity.feeView.setText(feeText + "元");
        }
    }

    /**
     * Handles drop-lock broadcasts and only rewrites the parking start time and date.
     */
    static class DropLockTimeReceiver extends BroadcastReceiver {
        final ParkOrderActivity activity;

        DropLockTimeReceiver(ParkOrderActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            //更新开始停车时间
            Date startTimeDate = (Date) intent.getSerializableExtra("startTimeDate");
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
            SimpleDateFormat dateFormat = new SimpleDateFormat("(yyyy.MM.dd)");
            activity.startParkTimeView.setText(formatter.format(startTimeDate));
            activity.startParkDateView.setText(dateFormat.format(startTimeDate));
        }
    }
}
