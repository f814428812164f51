/*
 * Background task that sends the phone number, pin code and user id held on
 * BindPhoneNumberActivity, plus a verify code, to the service's bind call. BackgroundTask runs
 * call() and later passes its return value to onResult or an error to onException; both paths
 * dismiss the loading dialog. On success the user is sent to MainActivity and the binding screen
 * closes.
 */
package com.welvimex.parking.app.activity;

import android.content.Intent;
import android.support.v4.os.OperationCanceledException;

import com.umeng.analytics.MobclickAgent;
import app.parking.util.BackgroundTask;
import app.parking.util.ErrorHandler;

import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.view.LoadingDialog;

class BindPhoneTask extends BackgroundTask {

    final BindPhoneNumberActivity activity;
    final String verifyCode;
    final LoadingDialog dialog;

    BindPhoneTask(final BindPhoneNumberActivity activity,
                  final String verifyCode, final LoadingDialog dialog) {
        this.activity = activity;
        this.verifyCode = verifyCode;
        this.dialog = dialog;
    }

    /**
     * Reads phoneNumber, pinCode and userId at call time, so they hold whatever
     * BindPhoneTextWatcher last stored.
     */
    public AjaxResponseBean bindPhone() throws Exception {
        return activity.daggerComponent.getService().bindPhoneNumber(activity.phoneNumber, activity.pinCode, activity.userId, verifyCode);
    }

    /**
     * A false result keeps the activity open and shows the server message through ErrorHandler; a
     * true one first records the bind_phoneNumber analytics event.
     */
    protected void onBound(final AjaxResponseBean result) throws Exception {
        super.onResult(result);
        dialog.dismiss();
        if (result.isResult()) {
            MobclickAgent.onEvent(activity, "bind_phoneNumber");
            Intent intent = new Intent();
            intent.setClass(activity, MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
        } else {
            ErrorHandler.handleError(activity, result.getMessage());
        }
    }

    @Override
    protected void onException(final Exception ex) throws RuntimeException {
        super.onException(ex);
        dialog.dismiss();
        // Only a cancellation closes the activity; other exceptions get just the base class
        // handling.
        if (ex instanceof OperationCanceledException) {
            activity.finish();
        }
    }

    @Override
    protected void onResult(Object result) throws Exception {
        onBound((AjaxResponseBean) result);
    }

    @Override
    public Object call() throws Exception {
        return bindPhone();
    }

}
