package com.welvimex.parking.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.dagger.ApiService;
import com.welvimex.parking.app.dto.ParkingFeeAppDto;

/**
 * Asks the server whether the screen's fee is paid (status 3). A paid fee is announced with the
 * paymentSuccess broadcast, which the payment screens' receivers wait for; nothing else sends it.
 */
class FeeQueryTask extends OrderCallTask {
    final String feeId;
    /** What the answer settles on the screen, whatever it is. */
    final Runnable settled;

    FeeQueryTask(Context context, ApiService component, Dialog dialog, String feeId, Runnable settled) {
        super(context, component, dialog);
        this.feeId = feeId;
        this.settled = settled;
    }

    static void paid(Context context) {
        context.sendBroadcast(new Intent("com.welvimex.parking.app.paymentSuccess"));
    }

    @Override
    public AjaxResponseBean call() {
        return api.getSpaceFee(userId, feeId, sign(userId, feeId));
    }

    @Override
    void onAnswer(String message) {
        settled.run();
        if (parse(message, ParkingFeeAppDto.class).getParkingFeeTaskDto().getParkingFeeStatusId() == 3) paid(context);
    }
}
