// Stand-in for Baidu push's com.baidu.android.pushservice.PushMessageReceiver: the app's receiver
// extends it and declares it in the manifest for the action RECEIVE; onReceive turns the bind and
// unbind answers that the stand-in PushManager broadcasts into onBind and onUnbind calls.
package com.baidu.android.pushservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    public static final String TAG = "PushMessageReceiver";

    static final String ACTION_RECEIVE = "com.baidu.android.pushservice.action.RECEIVE";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION_RECEIVE.equals(intent.getAction())) {
            return;
        }
        String requestId = intent.getStringExtra("requestId");
        if ("bind".equals(intent.getStringExtra("method"))) {
            onBind(context, 0, intent.getStringExtra("appid"), intent.getStringExtra("userId"),
                    intent.getStringExtra("channelId"), requestId);
        } else if ("unbind".equals(intent.getStringExtra("method"))) {
            onUnbind(context, 0, requestId);
        }
    }

    public abstract void onBind(Context context, int errorCode, String appid, String userId,
                                String channelId, String requestId);

    /**
     * Never called in this stub, and neither are the tag and notification methods below. Baidu's
     * receiver calls them when pushed messages, notifications and tag results arrive.
     */
    public abstract void onMessage(Context context, String message, String customContentString);

    public abstract void onSetTags(Context context, int errorCode, List<String> sucessTags,
                                   List<String> failTags, String requestId);

    public abstract void onDelTags(Context context, int errorCode, List<String> sucessTags,
                                   List<String> failTags, String requestId);

    public abstract void onListTags(Context context, int errorCode, List<String> tags, String requestId);

    public abstract void onUnbind(Context context, int errorCode, String requestId);

    public abstract void onNotificationClicked(Context context, String title, String description,
                                               String customContentString);

    public abstract void onNotificationArrived(Context context, String title, String description,
                                               String customContentString);
}
