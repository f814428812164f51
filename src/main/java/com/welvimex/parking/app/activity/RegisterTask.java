/*
 * Background task that registers an account with the phone, pin code and password held on
 * RegisterActivity. BackgroundTask runs call() and hands the response to onResult or an error to
 * onException; both paths dismiss the loading dialog. On success it records the register_succeed
 * analytics event and logs in with the same phone and password through AccountHelper.
 */
package com.welvimex.parking.app.activity;

import android.support.v4.os.OperationCanceledException;

import com.umeng.analytics.MobclickAgent;
import app.parking.util.BackgroundTask;
import app.parking.util.ErrorHandler;
import app.task.AccountHelper;

import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.view.LoadingDialog;

class RegisterTask extends BackgroundTask {

    final RegisterActivity activity;
    final LoadingDialog dialog;

    RegisterTask(final RegisterActivity activity, final LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public AjaxResponseBean requestRegister() throws Exception {
            return activity.appComponent.getService().register(activity.phone, activity.pinCode, activity.password);
    }



    protected void onRegistered(final AjaxResponseBean res) throws Exception {
        super.onResult(res);
        dialog.dismiss();
        // A null response only dismisses the dialog; a false result shows the server message and
        // leaves the form open for another try.
        if (res != null) {
            if (res.isResult()) {
                MobclickAgent.onEvent(activity, "register_succeed");
                new AccountHelper(activity).login(activity.phone, activity.password);
            } else {
                ErrorHandler.handleError(activity, res.getMessage());
            }
        }
    }

    @Override
    protected void onException(final Exception ex) throws RuntimeException {
        super.onException(ex);
        dialog.dismiss();
        // Only cancellation closes the activity.
        if (ex instanceof OperationCanceledException) {
            activity.finish();
        }
    }

    @Override
    protected void onResult(Object result) throws Exception {
        onRegistered((AjaxResponseBean) result);
    }

    @Override
    public Object call() throws Exception {
        return requestRegister();
    }

}
