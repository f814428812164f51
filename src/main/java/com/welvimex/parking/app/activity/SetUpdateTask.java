/*
 * Background task that fetches the latest update info for SetActivity, reads the installed version
 * code into the activity, then posts SetUpdateRunnable to the UI thread to decide what to show.
 * BackgroundTask runs call() and then onResult or onException.
 */
package com.welvimex.parking.app.activity;

import android.support.v4.os.OperationCanceledException;

import app.parking.util.AppUpdater;
import app.parking.util.BackgroundTask;

import com.welvimex.parking.app.bean.Update;

class SetUpdateTask extends BackgroundTask{

    final SetActivity activity;
    SetUpdateTask(final SetActivity activity) {
        this.activity = activity;
    }

    public Update fetchUpdate() throws Exception {
        return activity.appComponent.getService().checkUpdate();
    }

    protected void onUpdateFetched(final Update update) throws Exception {
        super.onResult(update);
        //检查版本更新
        activity.versionCode = AppUpdater.getVersionCode(activity);
        activity.runOnUiThread(new SetUpdateRunnable(this, update));
    }

    @Override
    protected void onException(final Exception ex) throws RuntimeException {
        super.onException(ex);
        // On error the dialog is dismissed here because SetUpdateRunnable never runs; cancellation
        // also closes the activity.
        activity.loadingDialog.dismiss();
        if (ex instanceof OperationCanceledException) {
            activity.finish();
        }
    }

    @Override
    protected void onResult(Object result) throws Exception {
        onUpdateFetched((Update) result);
    }

    @Override
    public Object call() throws Exception {
        return fetchUpdate();
    }

}
