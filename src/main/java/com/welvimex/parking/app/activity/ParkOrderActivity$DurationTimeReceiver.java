package com.welvimex.parking.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import util.DurationFormat;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Handles the duration broadcast for the park order screen. It updates the reservation time,
 * elapsed time and fee.
 */
public class ParkOrderActivity$DurationTimeReceiver extends BroadcastReceiver {
    final ParkOrderActivity activity;

    public ParkOrderActivity$DurationTimeReceiver(ParkOrderActivity activity) {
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
        String feeSB = df.format(fee / 100);
        activity.feeView.setText(feeSB + "元");
    }
}
