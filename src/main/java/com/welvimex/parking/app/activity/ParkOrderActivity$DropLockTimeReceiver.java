package com.welvimex.parking.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * On each drop-lock broadcast, refreshes only the start-parking time and date, taken from the
 * "startTimeDate" extra.
 */
public class ParkOrderActivity$DropLockTimeReceiver extends BroadcastReceiver {
    final ParkOrderActivity activity;

    public ParkOrderActivity$DropLockTimeReceiver(ParkOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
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
