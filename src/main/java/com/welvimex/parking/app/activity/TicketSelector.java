/*
 * Recomputes ParkingPaymentActivity's payable amount when a parking-ticket choice arrives as a
 * Handler message. It also keeps the chosen ticket ids on the activity, where WeixinPayTask reads
 * them for the payment.
 */
package com.welvimex.parking.app.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.parking.util.PlateUtil;

import java.lang.ref.WeakReference;

/**
 * Applies a parking-ticket choice (what 1: the tickets' yuan in obj, "checks" and
 * "parkingTicketOrderIds" in the data) to ParkingPaymentActivity: payable = total - paid - tickets.
 */
class TicketSelector extends Handler {
    /**
     * The activity is held weakly, so a queued message cannot keep a closed screen alive; a
     * cleared reference drops the message.
     */
    final WeakReference<ParkingPaymentActivity> activityRef;

    TicketSelector(ParkingPaymentActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        ParkingPaymentActivity activity = activityRef.get();
        if (msg.what != 1 || activity == null) return;
        float tickets = (Float) msg.obj;
        activity.ticketPaymentText.setText(PlateUtil.formatMoney(tickets));
        // Both fees are stored in cents and turned into yuan here. A total of 3000, 1000 already
        // paid and 5 yuan of tickets give 30 - 10 - 5 = 15; when the tickets cover the rest, the
        // result is clamped to 0.
        activity.paidFeeYuan = activity.parkingFeeLog.getParkingFeeTaskDto().getPaidFee() / 100f;
        activity.payableFeeYuan = Math.max(0, activity.totalFeeCents / 100f - activity.paidFeeYuan - tickets);
        activity.totalPayText.setText(PlateUtil.formatMoney(activity.payableFeeYuan));
        Bundle data = msg.getData();
        // The new arrays replace the previous selection entirely.
        activity.ticketChecked = data.getBooleanArray("checks");
        activity.selectedTicketIds = data.getStringArray("parkingTicketOrderIds");
    }
}
