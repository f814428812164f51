/*
 * Fetches the latest update record from the API service in call(), then, when the result arrives,
 * stores the installed version code on MainActivity and posts an UpdatePromptRunnable to the UI
 * thread to compare the two. A cancelled operation finishes the activity instead.
 */
package com.welvimex.parking.app.activity;

import android.support.v4.os.OperationCanceledException;

import app.parking.util.AppUpdater;
import app.parking.util.BackgroundTask;

import com.welvimex.parking.app.bean.Update;

class CheckUpdateTask extends BackgroundTask<Update> {
    final MainActivity activity;
    CheckUpdateTask(MainActivity activity) {
        this.activity = activity;
    }

    public Update fetchUpdate() throws Exception {

        return activity.appComponent.getService().checkUpdate();

    }

    protected void onUpdateLoaded(Update update) throws Exception {
        // super.onResult is called here, not onResult, because this class's onResult forwards back
        // to this method and would recurse.
        super.onResult(update);

        // Must be assigned before the runnable is posted, because UpdatePromptRunnable compares
        // against activity.versionCode.
        activity.versionCode =  AppUpdater.getVersionCode(activity);

        activity.runOnUiThread(new UpdatePromptRunnable(this, update));
    }

    @Override
    protected void onException(Exception e) throws RuntimeException {
        super.onException(e);
        if (e instanceof OperationCanceledException) {
            activity.finish();
        }
    }

    @Override
    protected void onResult(Update result) throws Exception {
        onUpdateLoaded(result);
    }

    @Override
    public Update call() throws Exception {
        return fetchUpdate();
    }
}
