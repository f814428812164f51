/*
 * Started-only service that, on creation, formats the current time and schedules a
 * TemporaryParkingTimeTask every second. The task gets both the formatted text and the Date.
 * Stopping the service cancels the timer.
 */
package com.welvimex.parking.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;

public class TemporaryParkingTimeService extends Service {
    // 开启服务时记录的系统时间
    long startTime;
    // 定时器 定时触发
    private Timer timer;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // onCreate runs once per service instance, so calling startService again does not reset
        // the recorded start time or add a second timer.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 记录开启服务的时间
        startTime = System.currentTimeMillis();

        Date currentDate = new Date(startTime);

        // The pattern gives the time, three spaces, and then the date in parentheses, using the
        // device's default locale and time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss   (yyyy.MM.dd)");
        String startDateTime = formatter.format(currentDate);

        // 时间计时器
        timer = new Timer ();
        // Runs immediately and then every second with fixed delay, until onDestroy cancels it.
        timer.schedule(new TemporaryParkingTimeTask(this,startDateTime,currentDate) , 0, 1 * 1000);
    }

    @Override
    public void onDestroy() {
        // 停止定时器操作
        timer.cancel();
        timer.purge();

        super.onDestroy();
    }
}
