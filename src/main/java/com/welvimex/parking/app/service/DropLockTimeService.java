/*
 * Started-only service that records its creation time and runs a DropLockTimeTask every second
 * from then on, handing it that time as a Date. The timer lives from onCreate to onDestroy, and
 * binding is not supported.
 */
package com.welvimex.parking.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.Date;
import java.util.Timer;

public class DropLockTimeService extends Service {
    // 开启服务时记录的系统时间
    private long startTime;
    // 定时器 定时触发
    private Timer timer;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started and stopped.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 记录开启服务的时间
        startTime = System.currentTimeMillis();

        Date startTimeDate = new Date(startTime);

        // 时间计时器
        timer = new Timer ();
        // First run is immediate (delay 0), then every 1000 ms. schedule is fixed-delay, so a late
        // run pushes the following runs later too.
        timer.schedule(new DropLockTimeTask(this,startTimeDate) , 0, 1 * 1000);
    }

    @Override
    public void onDestroy() {
        // 停止定时器操作
        timer.cancel();
        // purge after cancel drops the cancelled task from the timer's queue.
        timer.purge();
        super.onDestroy();
    }
}
