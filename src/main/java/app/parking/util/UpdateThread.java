/*
 * Background thread for self-update: it downloads the APK through AppUpdater, waits one second,
 * starts the install and then closes the progress dialog.
 */
package app.parking.util;

import android.app.ProgressDialog;
import android.content.Context;

import java.io.File;

final class UpdateThread extends Thread {

    final String downloadUrl;
    final ProgressDialog progressDialog;
    final Context context;

    UpdateThread(String downloadUrl, ProgressDialog progressDialog,
                 Context context) {
        this.downloadUrl = downloadUrl;
        this.progressDialog = progressDialog;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            File file = AppUpdater.downloadApk(downloadUrl, progressDialog);
            // The install starts only after the download has finished and a one-second pause.
            sleep(1000);
            AppUpdater.installApk(context, file);
            progressDialog.dismiss();   //结束掉进度条对话框
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }
}
