/*
 * Background task that asks the service to push an SMS pin code to the phone currently stored on
 * RegisterActivity. BackgroundTask runs call() and routes the response to onResult or an error to
 * onException; success shows a toast, failure shows the server message, and a null response does
 * nothing.
 */
package com.welvimex.parking.app.activity;

import android.support.v4.os.OperationCanceledException;
import android.widget.Toast;

import app.parking.util.BackgroundTask;
import app.parking.util.ErrorHandler;

import com.welvimex.parking.app.bean.AjaxResponseBean;

class RegisterVerifyCodeTask extends BackgroundTask {

    final RegisterActivity activity;

    RegisterVerifyCodeTask(final RegisterActivity activity) {
        this.activity = activity;
    }

    public AjaxResponseBean fetchVerifyCode() throws Exception {
        // Reads activity.phone at call time, so the number is whatever RegisterTextWatcher last
        // stored.
        return activity.appComponent.getService().pushSmsPinCode(activity.phone);
    }



    protected void onVerifyCodeSent(final AjaxResponseBean res) throws Exception {
        super.onResult(res);
        if (res != null) {
            if (res.isResult()) {
                Toast.makeText(activity, "验证码已发送", Toast.LENGTH_SHORT).show();
            } else {
                ErrorHandler.handleError(activity, res.getMessage());
            }
        }
    }

    @Override
    protected void onException(final Exception ex) throws RuntimeException {
        super.onException(ex);
        // There is no dialog to dismiss here; cancellation closes the activity.
        if (ex instanceof OperationCanceledException) {
            activity.finish();
        }
    }

    @Override
    protected void onResult(Object result) throws Exception {
        onVerifyCodeSent((AjaxResponseBean) result);
    }

    @Override
    public Object call() throws Exception {
        return fetchVerifyCode();
    }

}
