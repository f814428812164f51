/*
 * On its broadcast, opens the reservation order screen and closes the booking screen.
 */
package com.welvimex.parking.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Once the booking is paid, the reservation's order opens in place of the booking screen. */
class BookingPaymentReceiver extends BroadcastReceiver {
    final PayDetailActivity activity;

    BookingPaymentReceiver(PayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Passes on the share the booking screen was opened with and the chosen arrival minutes,
        // under the key expectArriveTimestamp, so the order screen shows the same booking.
        activity.startActivity(new Intent(activity, ReserveParkOrderActivity.class)
                .putExtra("ParkingSpaceShareTaskDto", activity.getIntent().getSerializableExtra("ParkingSpaceShareTaskDto"))
                .putExtra("expectArriveTimestamp", activity.expectArriveMinutes));
        activity.finish();
    }
}
