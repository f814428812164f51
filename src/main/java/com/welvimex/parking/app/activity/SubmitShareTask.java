/*
 * Saves a lock's share settings in the background and reports the outcome on screen. The
 * constructor fixes the weekdays, the time window and the price, converted to whole cents. call
 * sends them with the activity's user and lock ids and a token signature. onResult and onException
 * both dismiss the activity's loading dialog; on success a saved toast appears, otherwise the
 * server's message goes to ErrorHandler.
 */
package com.welvimex.parking.app.activity;

import app.parking.util.BackgroundTask;
import app.parking.util.ErrorHandler;
import app.parking.util.SignUtil;

import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.utils.ToastUtil;

import java.util.Arrays;

/**
 * Saves the lock's share settings: the weekdays ("1,3,7"), the price in yuan per 15 minutes (sent
 * in cents) and the daily window ("HH:mm").
 */
class SubmitShareTask extends BackgroundTask<AjaxResponseBean> {
    final ShareDetailActivity activity;
    final String shareDays, startTime, endTime;
    final int priceCents;

    SubmitShareTask(ShareDetailActivity activity, String shareDays, double price, String startTime, String endTime) {
        this.activity = activity;
        this.shareDays = shareDays;
        // Rounding rather than a plain cast: 1.15 yuan times 100 is 114.99999999999999 as a
        // double, so the cast alone would give 114, while round gives 115.
        this.priceCents = (int) Math.round(price * 100);
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public AjaxResponseBean call() throws Exception {
        // The signature covers the same cents string that is sent, in the order user, lock, days,
        // price, start, end; 5 yuan is signed as "500".
        String price = String.valueOf(priceCents);
        return activity.component.getService().saveParkingSpaceShares(activity.userId, activity.lockId, shareDays,
                priceCents, startTime, endTime, SignUtil.signWithToken(
                        Arrays.asList(activity.userId, activity.lockId, shareDays, price, startTime, endTime), activity));
    }

    @Override
    protected void onResult(AjaxResponseBean response) throws Exception {
        activity.loadingDialog.dismiss();
        if (response.isResult()) {
            ToastUtil.show(activity, "分享设置已保存");
        } else {
            ErrorHandler.handleError(activity, response.getMessage());
        }
    }

    @Override
    protected void onException(Exception e) throws RuntimeException {
        // The dialog is dismissed after the base handling, so a failed request does not leave it
        // showing.
        super.onException(e);
        activity.loadingDialog.dismiss();
    }
}
