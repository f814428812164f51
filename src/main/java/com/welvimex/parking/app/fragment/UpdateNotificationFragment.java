/*
 * Dialog fragment that offers an app update. newInstance puts the version, message and APK URL
 * into the arguments bundle and also copies the URL into the static pendingApkUrl. onCreate reads
 * the arguments back and derives the download file path, then onCreateDialog shows the message
 * with update and cancel buttons. Choosing update hides the dialog and sends message 1 to the
 * UpdateHandler; cancelling dismisses the fragment.
 */
package com.welvimex.parking.app.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.DialogFragment;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.view.CustomDialogBuilder;

import java.io.File;

public class UpdateNotificationFragment extends DialogFragment implements DialogInterface.OnClickListener {
    private String apkUrl;
    private File apkFile;
    private String message;
    private String versionName;
    /**
     * Static, so it outlives any instance; it holds the URL from the most recent newInstance call,
     * and each call overwrites it.
     */
    static String pendingApkUrl = null;
    private BroadcastReceiver receiver;

    public static UpdateNotificationFragment newInstance(String version, String message, String apkUrl) {
        UpdateNotificationFragment.pendingApkUrl = apkUrl;
        UpdateNotificationFragment fragment = new UpdateNotificationFragment();
        // The system keeps arguments when it re-creates the fragment, unlike plain fields, which
        // is why onCreate rebuilds its state from this bundle.
        Bundle args = new Bundle();
        args.putString("UpdateNotificationFragment.version", version);
        args.putString("UpdateNotificationFragment.message", message);
        args.putString("UpdateNotificationFragment.apk_url", apkUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new UpdateHandler(this);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        CustomDialogBuilder builder = new CustomDialogBuilder(getActivity());
        builder.setTitle(getString(R.string.note))
                .setMessage(message)
                .setPositiveButton(R.string.confirm_update, this)
                .setNegativeButton(R.string.cancel_update, this);
        return builder.create(R.layout.dialog_custom, 2);
    }

    //处理更新确认对话框上各控件的点击事件
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // CustomDialogBuilder reports its positive button (update) as BUTTON_NEGATIVE, so the
        // update takes this branch and the cancel button the else branch.
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            // hide keeps the dialog and fragment in place, whereas the else branch's dismiss
            // removes the fragment.
            getDialog().hide();
            handler.sendEmptyMessage(1);
        } else {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            versionName = getArguments()
                    .getString("UpdateNotificationFragment.version");
            message = getArguments()
                    .getString("UpdateNotificationFragment.message");
            apkUrl = getArguments()
                    .getString("UpdateNotificationFragment.apk_url");
        }

        // Example: version "2.1" gives OrangeClient_2.1.apk in the external storage root. Without
        // arguments, versionName is null and the name becomes OrangeClient_null.apk.
        apkFile = new File(Environment.getExternalStorageDirectory(), "OrangeClient_" + versionName + ".apk");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check skips unregistering when no receiver was set, because unregisterReceiver
        // throws for a receiver that was never registered.
        if (receiver != null) {
            getActivity().unregisterReceiver(receiver);
        }
    }
}
