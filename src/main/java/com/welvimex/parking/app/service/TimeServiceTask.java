package com.welvimex.parking.app.service;

import android.content.Intent;

import java.util.Date;
import java.util.TimerTask;

/**
 * TimeService's tick: sends the running duration (durationTime, ms) and the start (startTimeDate)
 * as durationBroadcast, then counts the second on. The duration starts at the one the service
 * was given, so it follows the server's time rather than the phone's clock.
 */
class TimeServiceTask extends TimerTask {
    private final TimeService service;
    private final Date startDate;

    TimeServiceTask(TimeService service, String startDateTime, Date startDate) {
        this.service = service;
        this.startDate = startDate;
    }

    @Override
    public void run() {
        Intent intent = new Intent("com.welvimex.parking.app.durationBroadcast");
        intent.putExtra("durationTime", service.durationTime);
        intent.putExtra("startTimeDate", startDate);
        service.sendBroadcast(intent);
        service.durationTime += 1000;
    }
}
