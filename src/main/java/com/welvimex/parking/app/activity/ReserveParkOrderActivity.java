package com.welvimex.parking.app.activity;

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

    private ReserveParkOrderActivity$DurationTimeReceiver durationReceiver;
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
        int currentExpectArriveMinute = intent.getIntExtra("expectArriveTimestamp", 0);
        parkLotNameText.setText(shareTask.getParkingName());
        spaceFloorAndCodeText.setText("第" + shareTask.getFloor() + "层" + shareTask.getSpaceCode() + "号车位");
        startParkTimeText.setText(currentExpectArriveMinute + "分钟");
        price = shareTask.getPrice();
        feeStandardText.setText("(" + PlateUtil.formatMoney(price / 100f) + "元/15分钟)");
        registerDurationReceiver();
    }

    private void registerDurationReceiver() {
        durationReceiver = new ReserveParkOrderActivity$DurationTimeReceiver(this);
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
}
