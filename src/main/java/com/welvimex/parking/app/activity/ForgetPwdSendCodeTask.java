/*
 * Background job that asks the API service to text a PIN code to the activity's phone number. A
 * successful response shows a confirmation toast, a refused one passes the server message to
 * ErrorHandler, and a null response shows nothing. Unlike the reset job it manages no loading
 * dialog. Of all exceptions, only cancellation finishes the activity.
 */
package com.welvimex.parking.app.activity;

import android.support.v4.os.OperationCanceledException;
import android.widget.Toast;

import app.parking.util.BackgroundTask;
import app.parking.util.ErrorHandler;

import com.welvimex.parking.app.bean.AjaxResponseBean;

class ForgetPwdSendCodeTask extends BackgroundTask {
    final ForgetLoginPwdAcitivity activity;

    ForgetPwdSendCodeTask(ForgetLoginPwdAcitivity act) {
        activity = act;
    }

    @Override
    public Object call() throws Exception {
        return sendVerifyCode();
    }

    public AjaxResponseBean sendVerifyCode() throws Exception {
        return activity.daggerComponent.getService().pushSmsPinCode(activity.phoneNumber);
    }

    protected void onSendVerifyCodeResult(AjaxResponseBean result) throws Exception {
        super.onResult(result);
        if (result != null) {
            if (result.isResult()) {
                Toast.makeText(activity, "验证码已发送", Toast.LENGTH_SHORT).show();
            } else {
                ErrorHandler.handleError(activity, result.getMessage());
            }
        }
    }

    @Override
    protected void onException(Exception e) throws RuntimeException {
        super.onException(e);
        // Other exceptions leave the screen open after the base handling.
        if (e instanceof OperationCanceledException) {
            activity.finish();
        }
    }

    @Override
    protected void onResult(Object result) throws Exception {
        onSendVerifyCodeResult((AjaxResponseBean) result);
    }
}
