/*
 * Timer service restarted on each start command. It takes a start time and duration from the
 * intent extras, broadcasts the formatted start time, and runs a TimeServiceTask every second at a
 * fixed rate. On destroy it broadcasts the stop time and the milliseconds elapsed since that start
 * time. Only one timer runs at a time, because each start command cancels the previous one.
 */
package com.welvimex.parking.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;

/**
 * 用于时间维护的 service，每一秒钟触发一次计时任务
 */
public class TimeService extends Service {
    // 开始计时的系统时间
    private long startTime = 0;
    /**
     * Read from the intent and logged here. A null intent leaves it unchanged, which is 0 on a
     * fresh instance.
     */
    long durationTime = 0;
    // 定时器 定时触发
    private Timer timer;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent can arrive when the system recreates the service after killing it. In that
        // case timing restarts from now.
        if (intent != null) {
            // 开始时间
            startTime = intent.getLongExtra("startTime",System.currentTimeMillis());
            // 持续的毫秒数
            durationTime = intent.getLongExtra("durationTime", 0);
        } else {
            // The elapsed time reported in onDestroy then counts from this restart, not from the
            // original start.
            startTime = System.currentTimeMillis();
        }

        Date startDate = new Date(startTime);

        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss   (yyyy.MM.dd)");
        String startDateTime = formatter.format(startDate);

        Log.w(this.getClass().getName(), "startTime:" + startDateTime);
        Log.w(this.getClass().getName(), "durationMillisecond:" + durationTime);

        Intent broadcast = new Intent();
        broadcast.setAction("com.welvimex.parking.app.startTimeBroadcast");
        broadcast.putExtra("startTime",startDateTime);
        // A Date is Serializable, so receivers can get it back with getSerializableExtra.
        broadcast.putExtra("startTimeDate",startDate);
        // Sent on every start command, including repeated ones, so listeners may get several start
        // broadcasts.
        sendBroadcast(broadcast);

        // 时间计时器
        if (timer != null) timer.cancel();
        timer = new Timer ();
        // Fixed-rate scheduling keeps a one-second cadence from the first run. Runs delayed by a
        // busy thread are caught up in quick succession rather than shifting later ticks.
        timer.scheduleAtFixedRate(new TimeServiceTask(this, startDateTime, startDate) , 0, 1 * 1000);



        // The default result normally asks the system to restart the service, which is what
        // produces the null intent handled above.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // 停止定时器操作
        timer.cancel();
        timer.purge();
        // Cleared so the service holds no reference to a cancelled timer.
        timer = null;
        Log.w(this.getClass().getName(), "stop service");
        //通知更新
        long stopTime = System.currentTimeMillis();
        // Measured from startTime, which may come from the caller. For example, a startTime of
        // 1000 and a stop at 61000 give 60000 ms.
        long allDuration = stopTime - startTime;
        Date currentDate = new Date(stopTime);

        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss   (yyyy.MM.dd)");
        String stopDateTime = formatter.format(currentDate);

        Intent intent = new Intent();
        intent.setAction("com.welvimex.parking.app.stopTimeBroadcast");
        intent.putExtra("stopTime",stopDateTime);
        intent.putExtra("allDuration",allDuration);
        sendBroadcast(intent);
        // super.onDestroy is called last, after the stop broadcast has been sent.
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
