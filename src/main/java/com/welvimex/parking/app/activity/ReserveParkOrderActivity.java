/*
 * Shows an active reserved-parking order. Space details come from the intent, and the start time,
 * elapsed duration and running fee are refreshed by each duration broadcast. The rate is price
 * cents per 15 minutes, stored in a field that the receiver reads. Buttons cancel the reservation
 * or lower the space lock through background tasks.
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

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import util.DurationFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

@ContentView(R.layout.activity_pre_park_order)
public class ReserveParkOrderActivity extends AppCompatActivity {
    @ViewInject(R.id.tv_title)
    private TextView titleText;
    @ViewInject(R.id.tv_cancel_pre)
    private TextView cancelPreText;
    @ViewInject(R.id.tv_duration_time)
    TextView durationTimeText;
    @ViewInject(R.id.tv_park_lot_name)
    private TextView parkLotNameText;
    @ViewInject(R.id.tv_space_floor_and_code)
    private TextView spaceFloorAndCodeText;
    @ViewInject(R.id.tv_reserve_time)
    TextView reserveTimeText;
    @ViewInject(R.id.tv_reserve_date)
    TextView reserveDateText;
    @ViewInject(R.id.tv_start_park_time)
    private TextView startParkTimeText;
    @ViewInject(R.id.tv_reserve_duration_time)
    TextView reserveDurationText;
    @ViewInject(R.id.tv_fee_standrad)
    private TextView feeStandardText;
    @ViewInject(R.id.tv_fee)
    TextView feeText;

    private DurationTimeReceiver durationReceiver;
    private ParkingSpaceShareTaskDto shareTask;

    ApiService component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        titleText.setText("停车订单");
        cancelPreText.setVisibility(View.VISIBLE);
        DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build()
                .inject(this);

        Intent intent = getIntent();
        shareTask = (ParkingSpaceShareTaskDto) intent.getSerializableExtra("ParkingSpaceShareTaskDto");
        // Minutes shown as the expected start; 0 when the extra is absent.
        int currentExpectArriveMinute = intent.getIntExtra("expectArriveTimestamp", 0);
        parkLotNameText.setText(shareTask.getParkingName());
        spaceFloorAndCodeText.setText("第" + shareTask.getFloor() + "层" + shareTask.getSpaceCode() + "号车位");
        startParkTimeText.setText(currentExpectArriveMinute + "分钟");
        // Rate in cents per 15 minutes, e.g. 200 is shown as 2 yuan per block after formatMoney.
        price = shareTask.getPrice();
        feeStandardText.setText("(" + PlateUtil.formatMoney(price / 100f) + "元/15分钟)");
        // Registered after price is set, so any broadcast already sees the rate.
        registerDurationReceiver();
    }

    private void registerDurationReceiver() {
        durationReceiver = new DurationTimeReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.welvimex.parking.app.durationBroadcast");
        registerReceiver(durationReceiver, intentFilter);
    }

    int price;
    @Event(R.id.iv_back)
    private void back(View view){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the receiver registered in registerDurationReceiver.
        unregisterReceiver(durationReceiver);
    }

    @Event(R.id.tv_cancel_pre)
    private void cancelPre(View view){
        new CancelReserveTask(this).start();
    }

    @Event(R.id.tv_lock_up_down)
    private void downLock(View view) {
        new LockDownTask(this, this).start();
    }

    /**
     * Static nested receiver holding an explicit activity reference; it writes straight into the
     * activity's package-private views and reads price.
     */
    static class DurationTimeReceiver extends BroadcastReceiver {
        final ReserveParkOrderActivity activity;

        DurationTimeReceiver(ReserveParkOrderActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent){
            // The broadcast must carry startTimeDate as a Date; durationTime is in milliseconds
            // and defaults to 0.
            Date startDate = (Date)intent.getSerializableExtra("startTimeDate");
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
            SimpleDateFormat dateFormat = new SimpleDateFormat("(yyyy.MM.dd)");
            this.activity.reserveTimeText.setText(timeFormat.format(startDate));
            this.activity.reserveDateText.setText(dateFormat.format(startDate));
            long durationTime = intent.getLongExtra("durationTime", 0L);
            String formattedDuration = DurationFormat.format(durationTime);
            this.activity.reserveDurationText.setText(formattedDuration);
            this.activity.durationTimeText.setText(formattedDuration);
            // 按每15分钟计费，不足15分钟按15分钟计
            double fee;
            // Charges per started 900-second block using long division. With price 200: 1,800,000
            // ms is 1800 s, exactly 2 blocks, so 400; 1,000,000 ms is 1000 s, one full block plus
            // one started, so 400; zero seconds still charges one block, so 200.
            if (durationTime / 1000L % 900L == 0L) {
                fee = durationTime / 1000L / 900L * this.activity.price;
                if (fee == 0.0D) {
                    fee = this.activity.price;
                }
            } else {
                fee = durationTime / 1000L / 900L * this.activity.price + this.activity.price;
            }
            // The fee is in cents, so dividing by 100 gives yuan with two decimals, e.g. 400 shows
            // as "4.00元".
            DecimalFormat decimalFormat = new DecimalFormat("#.00");
            this.activity.feeText.setText(decimalFormat.format(fee / 100) + "元");
        }
    }
}
