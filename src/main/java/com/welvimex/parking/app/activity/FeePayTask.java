package com.welvimex.parking.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.dagger.ApiService;

/**
 * Asks for a WeChat or an Alipay order for an ended fee, less the tickets chosen; an Alipay order is
 * handed to Alipay at once.
 */
class FeePayTask extends OrderCallTask {
    final boolean wechat;
    final String carId, feeId;
    final String[] ticketIds;
    final int totalFee;

    FeePayTask(Context context, ApiService component, Dialog dialog, boolean wechat, String carId, String feeId,
               String[] ticketIds, int totalFee) {
        super(context, component, dialog);
        this.wechat = wechat;
        this.carId = carId;
        this.feeId = feeId;
        this.ticketIds = ticketIds;
        this.totalFee = totalFee;
    }

    /** The amount a screen shows in yuan, in cents. */
    static int cents(TextView amount) {
        return Math.round(Float.parseFloat(amount.getText().toString()) * 100);
    }

    @Override
    public AjaxResponseBean call() {
        String sign = sign(userId, carId, feeId, ticketIds, totalFee);
        return wechat ? api.paySpaceFeeByWechat(userId, carId, feeId, ticketIds, totalFee, sign)
                : payByAlipay(api.paySpaceFeeByAlipay(userId, carId, feeId, ticketIds, totalFee, sign));
    }

    @Override
    void onAnswer(String message) {
    }
}
