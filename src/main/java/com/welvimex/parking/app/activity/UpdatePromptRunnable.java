/*
 * Decides on the UI thread how to offer an update, after CheckUpdateTask has set the activity's
 * versionCode. Nothing happens unless the server's verCode is newer. The download URL is the
 * parking.downloads system property, or a built-in base, followed by the apk name. A mandatory
 * update, or an installed version below minVerCode, goes straight to AppUpdater.checkUpdate;
 * otherwise an UpdateNotificationFragment offers the update.
 */
package com.welvimex.parking.app.activity;

import android.util.Log;

import app.parking.util.AppUpdater;

import com.welvimex.parking.app.bean.Update;
import com.welvimex.parking.app.fragment.UpdateNotificationFragment;

class UpdatePromptRunnable implements Runnable {
    final CheckUpdateTask task;
    final Update update;

    UpdatePromptRunnable(CheckUpdateTask task, Update update) {
        this.task = task;
        this.update = update;
    }

    @Override
    public void run() {
        // Equal codes count as up to date, so only a strictly greater server code continues.
        if(update.getVerCode() > task.activity.versionCode){
            String apkname = update.getApkname();


            String updateUrl = System.getProperty("parking.downloads", "https://updates.example/apk/") + apkname;

            Log.d("updateUrl",updateUrl);


            if (update.getMust()) {
                AppUpdater.checkUpdate(task.activity, updateUrl);

                return;
            }
            // Example: installed 5 and server 8 with minimum 6 takes this path; with minimum 4,
            // the optional dialog is shown instead.
            if (task.activity.versionCode < update.getMinVerCode()){
                AppUpdater.checkUpdate(task.activity, updateUrl);

                return;
            }

            UpdateNotificationFragment updateNotificationFragment = UpdateNotificationFragment.newInstance(update.getVerName(), update.getVerDesc(), updateUrl);

            // The tag lets the fragment manager find this dialog by name.
            updateNotificationFragment.show(task.activity.getSupportFragmentManager(), "updateNotificationFragment");
        }
    }
}
