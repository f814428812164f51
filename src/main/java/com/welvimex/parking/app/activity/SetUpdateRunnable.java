/*
 * UI-thread step after SetUpdateTask has fetched update info: it dismisses the loading dialog and
 * compares the server version code with the installed one. A newer version either goes straight to
 * AppUpdater or shows an UpdateNotificationFragment; otherwise a toast says the app is current.
 */
package com.welvimex.parking.app.activity;

import android.util.Log;
import android.widget.Toast;

import app.parking.util.AppUpdater;

import com.welvimex.parking.app.bean.Update;
import com.welvimex.parking.app.fragment.UpdateNotificationFragment;

class SetUpdateRunnable implements Runnable {
    final SetUpdateTask task;
    final Update update;
    SetUpdateRunnable(SetUpdateTask task,Update update) {
        this.task = task;
        this.update = update;
    }

    @Override
    public void run() {
        task.activity.loadingDialog.dismiss();
        if (update.getVerCode() > task.activity.versionCode) {
            // The download base comes from the parking.downloads system property, with a built-in
            // default, and the APK name is appended directly, so the base must end with a slash.
            String updateUrl = System.getProperty("parking.downloads", "https://downloads.example/apk/")+update.getApkname();
            Log.d("updateUrl",updateUrl);
            if (update.getMust()){
                AppUpdater.checkUpdate(task.activity, updateUrl);//强制更新
            }else {
                // An optional update is still forced when the installed code is below the minimum:
                // e.g. installed 3, server 5, minimum 4 forces it, while minimum 3 only offers it.
                if (task.activity.versionCode < update.getMinVerCode()) {
                    AppUpdater.checkUpdate(task.activity, updateUrl);//强制更新
                }else {
                    UpdateNotificationFragment.newInstance(update.getVerName(),update.getVerDesc(), updateUrl)
                            .show(task.activity.getSupportFragmentManager(), "updateNotificationFragment");//更新提示
                }
            }
        } else {
            Toast.makeText(task.activity, "已是最新版本", Toast.LENGTH_SHORT).show();
        }
    }
}
