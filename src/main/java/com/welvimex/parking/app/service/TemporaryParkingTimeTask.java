/*
 * Each run broadcasts the time since the service's startTime, with startDate as the start extra.
 * The action is the one TimeServiceTask sends, so a listener for it hears both.
 */
package com.welvimex.parking.app.service;

import android.content.Intent;

import java.util.Date;
import java.util.TimerTask;

/** TemporaryParkingTimeService's tick: sends durationBroadcast with the start and the time since. */
class TemporaryParkingTimeTask extends TimerTask {
    private final TemporaryParkingTimeService service;
    private final Date startDate;

    TemporaryParkingTimeTask(TemporaryParkingTimeService service, String startDateTime, Date startDate) {
        this.service = service;
        this.startDate = startDate;
    }

    @Override
    public void run() {
        Intent intent = new Intent("com.welvimex.parking.app.durationBroadcast");
        // The duration is measured from service.startTime, read on every tick, not from startDate.
        intent.putExtra("durationTime", System.currentTimeMillis() - service.startTime);
        intent.putExtra("startTimeDate", startDate);
        service.sendBroadcast(intent);
    }
}
