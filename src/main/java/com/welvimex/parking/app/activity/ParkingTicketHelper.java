/*
 * Receives a parking-ticket choice for ReserveParkPaymentActivity and updates what remains
 * payable. A what 1 message carries the tickets' value in yuan in obj and the selection in its
 * data. The handler stores the discount, the balance and the chosen tickets on the activity and
 * refreshes both amount views.
 */
package com.welvimex.parking.app.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.parking.util.PlateUtil;

import com.welvimex.parking.app.dto.ParkingFeePamentLogAppDto;

import java.lang.ref.WeakReference;

/** Applies a parking-ticket choice (as TicketSelector) to ReserveParkPaymentActivity: payable = real fee - tickets. */
class ParkingTicketHelper extends Handler {
    /**
     * A weak reference, so a pending message does not hold a finished activity; when the reference
     * is cleared the message is ignored.
     */
    final WeakReference<ReserveParkPaymentActivity> activityRef;

    ParkingTicketHelper(ReserveParkPaymentActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        ReserveParkPaymentActivity activity = activityRef.get();
        if (msg.what != 1 || activity == null) return;
        activity.discountAmount = (Float) msg.obj;
        activity.ticketPaymentView.setText(PlateUtil.formatMoney(activity.discountAmount));
        // The real fee is read in cents from the intent's parkingFeePament extra each time a
        // message arrives.
        int realFee = ((ParkingFeePamentLogAppDto) activity.getIntent().getSerializableExtra("parkingFeePament"))
                .getParkingFeeTaskDto().getRealFee();
        // For a real fee of 800 cents and 10 yuan of tickets, 8 - 10 is clamped to 0.
        activity.balanceAmount = Math.max(0, realFee / 100f - activity.discountAmount);
        activity.payableTotalView.setText(PlateUtil.formatMoney(activity.balanceAmount));
        Bundle data = msg.getData();
        activity.selectedTickets = data.getBooleanArray("checks");
        activity.selectedTicketIds = data.getStringArray("parkingTicketOrderIds");
    }
}
