/*
 * Sends the user's channel id to the server as a background task, then dismisses the loading
 * dialog that AccountHelper.bindChannel opened. call() makes the blocking request, and the Object
 * overload of onResult casts its value to AjaxResponseBean before forwarding to the typed
 * overload. The outcome is only logged, never shown to the user.
 */
package app.task;

import android.support.v4.os.OperationCanceledException;
import android.util.Log;

import app.parking.util.BackgroundTask;

import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.view.LoadingDialog;

class BindChannelTask extends BackgroundTask {
    final AccountHelper helper;
    final String userId;
    final String channelId;
    final String sign;
    final LoadingDialog dialog;

    BindChannelTask(AccountHelper helper, String userId, String channelId, String sign, LoadingDialog dialog) {
        this.helper = helper;
        this.userId = userId;
        this.channelId = channelId;
        this.sign = sign;
        this.dialog = dialog;
    }

    public AjaxResponseBean requestBindChannel() throws Exception {
        return helper.component.getService().bindChannelId(userId, channelId, sign);
    }

    protected void onResult(AjaxResponseBean bean) throws Exception {
        super.onResult(bean);
        // The login screen finishes right after it starts this; once it is destroyed, its window
        // and the dialog's are gone, and dismissing the dialog would throw.
        if (helper.activity.getWindow().getDecorView().getWindowToken() != null) dialog.dismiss();
        Log.d("bing_channelId", bean.isResult() + "");
    }

    @Override
    protected void onException(Exception e) throws RuntimeException {
        super.onException(e);
        // Only cancellation gets extra handling here, by finishing the activity; other exceptions
        // are left to the base class, and the dialog is not dismissed on this path.
        if (e instanceof OperationCanceledException) {
            helper.activity.finish();
        }
    }

    @Override
    protected void onResult(Object o) throws Exception {
        onResult((AjaxResponseBean) o);
    }

    @Override
    public Object call() throws Exception {
        return requestBindChannel();
    }
}
