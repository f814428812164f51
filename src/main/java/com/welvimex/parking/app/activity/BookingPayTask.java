package com.welvimex.parking.app.activity;

import app.parking.util.BackgroundTask;

import com.welvimex.parking.app.dto.ParkingSpaceShareTaskDto;

/**
 * The booking screen makes one of these when it opens and never starts it (WechatBookingTask and
 * AlipayBookingTask book); so it does nothing.
 */
class BookingPayTask extends BackgroundTask<Void> {
    BookingPayTask(PayDetailActivity activity, ParkingSpaceShareTaskDto shareTask, int expectArriveMinutes) {
    }

    @Override
    public Void call() {
        return null;
    }
}
