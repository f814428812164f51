/*
 * Each run broadcasts the milliseconds since startDate, as read from the phone's clock, along with
 * startDate itself.
 */
package com.welvimex.parking.app.service;

import android.content.Intent;

import java.util.Date;
import java.util.TimerTask;

/** DropLockTimeService's tick: sends dropLockDurationBroadcast with the start and the time since. */
class DropLockTimeTask extends TimerTask {
    private final DropLockTimeService service;
    private final Date startDate;

    DropLockTimeTask(DropLockTimeService service, Date startDate) {
        this.service = service;
        this.startDate = startDate;
    }

    @Override
    public void run() {
        Intent intent = new Intent("com.welvimex.parking.app.dropLockDurationBroadcast");
        // Computed afresh on each tick: a start 90 seconds back gives 90000, so a change to the
        // phone's clock shifts it.
        intent.putExtra("durationTime", System.currentTimeMillis() - startDate.getTime());
        intent.putExtra("startTimeDate", startDate);
        service.sendBroadcast(intent);
    }
}
