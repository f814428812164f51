/*
 * Receives a parking-ticket choice for CancelPreParkPaymentActivity and recomputes the amount left
 * to pay. A what 1 message carries the tickets' value in yuan in obj, and the checked flags and
 * ticket order ids in its data. The handler writes the ticket amount, the new total and the
 * selection back into the activity's fields and views.
 */
package com.welvimex.parking.app.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.parking.util.PlateUtil;

import java.lang.ref.WeakReference;

/** Applies a parking-ticket choice (as TicketSelector) to CancelPreParkPaymentActivity: total = fee - tickets. */
class ParkingTicketCallback extends Handler {
    /**
     * The activity is held weakly so a queued message cannot keep a closed screen alive; once the
     * reference is cleared, the message is dropped.
     */
    final WeakReference<CancelPreParkPaymentActivity> activityRef;

    ParkingTicketCallback(CancelPreParkPaymentActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        CancelPreParkPaymentActivity activity = activityRef.get();
        if (msg.what != 1 || activity == null) return;
        float tickets = (Float) msg.obj;
        activity.parkingTicketPaymentView.setText(PlateUtil.formatMoney(tickets));
        // totalFee is in cents: 1250 cents with 5 yuan of tickets gives 12.5 - 5 = 7.5 yuan, and
        // tickets worth more than the fee give 0, not a negative total.
        activity.preMoneyYuan = activity.totalFee / 100f;
        activity.totalMoneyYuan = Math.max(0, activity.preMoneyYuan - tickets);
        activity.totalMoneyView.setText(PlateUtil.formatMoney(activity.totalMoneyYuan));
        Bundle data = msg.getData();
        activity.ticketSelected = data.getBooleanArray("checks");
        activity.selectedTicketIds = data.getStringArray("parkingTicketOrderIds");
    }
}
