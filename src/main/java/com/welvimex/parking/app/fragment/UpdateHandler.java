/*
 * Handles messages for UpdateNotificationFragment. Message 1 passes the fragment's activity and
 * the static pendingApkUrl to AppUpdater.checkUpdate, message 2 shows a short toast, and any other
 * code is ignored.
 */
package com.welvimex.parking.app.fragment;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import app.parking.util.AppUpdater;

class UpdateHandler extends Handler {
    final UpdateNotificationFragment fragment;

    UpdateHandler(UpdateNotificationFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * 处理Message
     * 
     * @param msg
     *            消息
     */
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 1:
            // pendingApkUrl is read when the message is handled, not when it was sent.
            AppUpdater.checkUpdate(fragment.getActivity(), UpdateNotificationFragment.pendingApkUrl);
            break;
        case 2:
            // 下载错误
            Toast.makeText(fragment.getActivity().getApplicationContext(), "下载新版本失败",
                    Toast.LENGTH_SHORT).show();
            break;
        default:
            break;
        }
    }
}
