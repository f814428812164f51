package com.welvimex.parking.app.receiver;

import android.content.Context;
import android.content.Intent;

import app.parking.util.BackgroundTask;

import com.welvimex.parking.app.activity.ParkingFeeListActivity;

/**
 * Answers a pushed fee notice by opening the fee list, where the fee shows: the backend has no call
 * that fetches one fee by its id.
 */
class FeeNotificationTask extends BackgroundTask<Void> {
    final Context context;

    FeeNotificationTask(PakingPushMessageReceiver receiver, Context context, String feeId) {
        this.context = context;
    }

    @Override
    public Void call() {
        return null;
    }

    @Override
    protected void onResult(Void result) {
        context.startActivity(new Intent(context, ParkingFeeListActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
