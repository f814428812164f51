/*
 * Background job that resets the login password. call() sends the activity's phone number, PIN
 * code and new password to the API service. The result callback closes the loading dialog. On
 * success it logs an analytics event, shows a toast and logs in with the new credentials; on
 * refusal it passes the server message to ErrorHandler. An exception also closes the dialog, and
 * only a cancellation finishes the activity.
 */
package com.welvimex.parking.app.activity;

import android.support.v4.os.OperationCanceledException;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import app.task.AccountHelper;
import app.parking.util.BackgroundTask;
import app.parking.util.ErrorHandler;

import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.view.LoadingDialog;

class ForgetPwdResetTask extends BackgroundTask {
    final ForgetLoginPwdAcitivity activity;
    final LoadingDialog loadingDialog;

    ForgetPwdResetTask(ForgetLoginPwdAcitivity act, LoadingDialog dialog) {
        activity = act;
        loadingDialog = dialog;
    }

    @Override
    public Object call() throws Exception {
        return resetPassword();
    }

    public AjaxResponseBean resetPassword() throws Exception {
        // Uses the values the input watcher last stored, as they stand when the job runs.
        return activity.daggerComponent.getService().updatePassword(activity.phoneNumber,activity.pinCode,activity.password);
    }

    /**
     * With a null result, the dialog is only dismissed and no message is shown.
     */
    protected void onResetPasswordResult(AjaxResponseBean result) throws Exception {
        super.onResult(result);
        loadingDialog.dismiss();
        if (result != null) {
            if (result.isResult()) {
                MobclickAgent.onEvent(activity, "payment_success");
                Toast.makeText(activity, "密码修改成功", Toast.LENGTH_SHORT).show();
                AccountHelper accountHelper = new AccountHelper(activity);
                // Logs in with the phone number and the password that was just set.
                accountHelper.login(activity.phoneNumber, activity.password);
            } else {
                ErrorHandler.handleError(activity, result.getMessage());
            }
        }
    }

    @Override
    protected void onException(Exception e) throws RuntimeException {
        super.onException(e);
        loadingDialog.dismiss();
        // Only cancellation closes the screen.
        if (e instanceof OperationCanceledException) {
            activity.finish();
        }
    }

    @Override
    protected void onResult(Object result) throws Exception {
        // The cast assumes call() returned an AjaxResponseBean; any other type throws
        // ClassCastException here.
        onResetPasswordResult((AjaxResponseBean) result);
    }
}
