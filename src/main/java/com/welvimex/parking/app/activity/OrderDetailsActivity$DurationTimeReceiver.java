package com.welvimex.parking.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import util.DurationFormat;
import app.parking.util.PlateUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Updates the order screen on each duration broadcast. It holds the activity and writes its views
 * directly.
 */
public class OrderDetailsActivity$DurationTimeReceiver extends BroadcastReceiver{

    final OrderDetailsActivity activity;

    public OrderDetailsActivity$DurationTimeReceiver(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Parking time in milliseconds. A missing extra gives 0, which still bills one block.
        long durationTime = intent.getLongExtra("durationTime", 0);

        String times = DurationFormat.format(durationTime);
        activity.reserveDurationTimeView.setText(times);
        activity.durationTimeView.setText(times);
        double fee;
        double getPrice;
        // 每15分钟计一次费，不足15分钟按15分钟计
        if (durationTime / 1000 % 900 == 0) {
            getPrice = (durationTime / 1000 / 900 * activity.price);
            // A zero duration still costs one block.
            if (getPrice==0.0){
                getPrice = activity.price;
            }
        } else {
            // This uses long arithmetic. For example, 1000 s is one full block plus a partial one,
            // so at price 500 the fee is 1000 cents, shown as 10 yuan.
            getPrice = (durationTime / 1000 / 900 * activity.price + activity.price);
        }
        fee = getPrice;
        activity.parkingFeeView.setText(PlateUtil.formatMoney((float) fee / 100f) + "元");

        //更新开始停车时间
        Date startTimeDate = (Date) intent.getSerializableExtra("startTimeDate");
        // Formatters are made per call in the default locale and time zone. The parentheses in the
        // date pattern are printed literally.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        SimpleDateFormat dateFormat = new SimpleDateFormat("(yyyy.MM.dd)");
        activity.startParkTimeView.setText(formatter.format(startTimeDate));
        activity.startParkDateView.setText(dateFormat.format(startTimeDate));
    }

}
