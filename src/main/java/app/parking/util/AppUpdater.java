/*
 * Handles self-update of the app. checkUpdate shows a horizontal progress dialog and starts an
 * UpdateThread, which calls downloadApk to stream the APK into the app's external files folder
 * while advancing the dialog, then installApk to hand the file to the package installer. The
 * version getters read this package's own PackageInfo.
 */
package app.parking.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AppUpdater {

    public static int getVersionCode(Context context) throws Exception {
        PackageInfo packageInfo = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), 0);
        return packageInfo.versionCode;
    }

    public static String getVersionName(Context context) throws Exception {
        PackageInfo packageInfo = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), 0);
        return packageInfo.versionName;
    }

    /**
     * Returns at once; the download and install run on the UpdateThread, which also dismisses the
     * dialog.
     */
    public static void checkUpdate(final Context context, String downUrl) {
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("正在更新示例应用");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // An empty number format hides the dialog's numeric progress text and leaves only the bar.
        progressDialog.setProgressNumberFormat("");
        progressDialog.show();
        progressDialog.setCanceledOnTouchOutside(false);   //点击外边不会消失
        new UpdateThread(downUrl, progressDialog, context).start();
    }

    static File downloadApk(String downUrl, final ProgressDialog progressDialog) throws Exception {
        File file = null;
        // If external storage is not mounted, nothing is downloaded and null is returned.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Uri path = Uri.parse(downUrl);
            // The saved file takes the URL's last path segment as its name, so a URL ending in
            // app.apk saves as app.apk.
            String fileName = path.getLastPathSegment();//通过路径获取文件名
            URL url = new URL(downUrl);//打开下载地址
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // This limits only the connect phase; reads have no timeout set here.
            conn.setConnectTimeout(5000);//设置超时时间

            // The bar's maximum is the Content-Length header, which HttpURLConnection reports as
            // -1 when it is unknown.
            int fileSize = conn.getContentLength();//获取文件大小
            progressDialog.setMax(fileSize);//设置进度条的总长度
            InputStream is = conn.getInputStream();//获取文件的下载流
            // The app's own external files folder, so an earlier file with the same name is
            // overwritten.
            file = new File(progressDialog.getContext().getExternalFilesDir(null), fileName);//在存储卡创建文件
            FileOutputStream fos = new FileOutputStream(file);
            BufferedInputStream bis = new BufferedInputStream(is);//获取文件读取流
            byte[] buffer = new byte[1024];
            int len;
            int total = 0;
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                total += len;//获取当前下载量
                progressDialog.setProgress(total);//设置进度条的当前位置
            }
            fos.close();
            bis.close();
            is.close();//关闭流
        }
        return file;//返回File对象用于后面的安装
    }

    static void installApk(Context context, File file) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The authority is the package name plus .fileprovider and must match a FileProvider
        // declared for the app whose paths cover this file, or getUriForFile throws.
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file), "application/vnd.android.package-archive");//安装类型
        // Lets the installer read the content URI, since the file itself lies in this app's
        // folder.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);

    }
}
