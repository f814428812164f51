package com.welvimex.parking.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import util.DurationFormat;

public class ReserveParkOrderActivity$DurationTimeReceiver extends BroadcastReceiver {
    final ReserveParkOrderActivity activity;

    public ReserveParkOrderActivity$DurationTimeReceiver(ReserveParkOrderActivity reserveParkOrderActivity){super();activity = reserveParkOrderActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent){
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
        if (durationTime / 1000L % 900L == 0L) {
            fee = durationTime / 1000L / 900L * this.activity.price;
            if (fee == 0.0D) {
                fee = this.activity.price;
            }
        } else {
            fee = durationTime / 1000L / 900L * this.activity.price + this.activity.price;
        }
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        this.activity.feeText.setText(decimalFormat.format(fee / 100) + "元");
    }
}
