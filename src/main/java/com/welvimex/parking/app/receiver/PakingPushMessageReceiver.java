/*
 * Handles Baidu push callbacks for the parking app. On a successful or failed bind it saves the
 * channel id in shared preferences. When a notification arrives or is clicked it logs the payload,
 * injects this receiver through a new Dagger component, and parses the custom content JSON. For
 * type "0", "1" or "2" it passes data.feeId to handleFeeId, which starts a FeeNotificationTask.
 * The tag, delete, list and unbind callbacks do nothing.
 */
package com.welvimex.parking.app.receiver;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.welvimex.parking.app.dagger.AppModule;
import com.welvimex.parking.app.dagger.ApiService;
import com.welvimex.parking.app.dagger.DaggerAppComponent;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PakingPushMessageReceiver extends PushMessageReceiver {
    ApiService component;

    /**
     * 绑定请求的结果通过onBind返回，这里把channel id保存到本地。
     *
     * @param context
     *            BroadcastReceiver的执行Context
     * @param errorCode
     *            绑定接口返回值
     * @param appid
     *            应用id
     * @param userId
     *            应用user id
     * @param channelId
     *            应用channel id
     * @param requestId
     *            向服务端发起的请求id
     */
    @Override
    public void onBind(Context context, int errorCode, String appid,
                       String userId, String channelId, String requestId) {

        String responseString = "onBind errorCode=" + errorCode + " appid="
                + appid + " userId=" + userId + " channelId=" + channelId
                + " requestId=" + requestId;
        // Only logged: errorCode is not checked, so the channel id below is saved whether or not
        // the bind succeeded.
        Log.d("onBind", responseString);

        // The channel id goes under "channelId" in the shared preferences file
        // "com.welvimex.parking.app", the same file AddPlateNumberDialog reads "userId" from.
        // apply() writes in the background, so the receiver callback does not wait on disk.
        SharedPreferences preferences = context.getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("channelId", channelId);
        editor.apply();
    }

    /**
     * 接收透传消息的函数，只记录日志。
     *
     * @param context
     *            上下文
     * @param message
     *            推送的消息
     * @param customContentString
     *            自定义内容
     */
    @Override
    public void onMessage(Context context, String message,
                          String customContentString) {
        String messageString = "透传消息 message=\"" + message
                + "\" customContentString=" + customContentString;
        // Pass-through messages are logged and otherwise ignored; no task is started from them.
        Log.d(TAG, messageString);
    }

    /**
     * Tag, tag-list and unbind results are ignored, so these overrides are left empty.
     */
    @Override
    public void onSetTags(Context context, int errorCode, List<String> sucessTags,
                          List<String> failTags, String requestId) {
    }

    @Override
    public void onDelTags(Context context, int errorCode, List<String> sucessTags,
                          List<String> failTags, String requestId) {
    }

    @Override
    public void onListTags(Context context, int errorCode, List<String> tags,
                           String requestId) {
    }

    @Override
    public void onUnbind(Context context, int errorCode, String requestId) {
    }

    /**
     * 接收通知点击的函数。
     *
     * @param context
     *            上下文
     * @param title
     *            推送的通知的标题
     * @param description
     *            推送的通知的描述
     * @param customContentString
     *            自定义内容，为空或者json字符串
     */
    @Override
    public void onNotificationClicked(Context context, String title,
                                      String description, String customContentString) {
        String notifyString = "通知点击 title=\"" + title + "\" description=\""
                + description + "\" customContent=" + customContentString;
        Log.d(TAG, notifyString);
        // A fresh component is built on every click, with an AppModule wrapping this callback's
        // context, and injected into the receiver before the payload is parsed.
        DaggerAppComponent.builder().appModule(new AppModule(context)).build().inject(this);
        // 自定义内容中的type和data.feeId
        if (!TextUtils.isEmpty(customContentString)) {
            JSONObject customJson = null;
            try {
                // Example payload: {"type":"1","data":{"feeId":"42"}}. getString("data") returns
                // the nested object's JSON text and is reparsed below, so "data" may be either an
                // object or a string holding JSON.
                customJson = new JSONObject(customContentString);
                // isNull is true both for a missing "type" key and for a JSON null, and in either
                // case nothing happens. A missing "data" or "feeId" throws a JSONException, so no
                // task is started.
                if (!customJson.isNull("type")) {
                    String type = customJson.getString("type");
                    JSONObject dataJson = new JSONObject(customJson.getString("data"));
                    String feeId = dataJson.getString("feeId");
                    // All three known types take the same path, and any other type value is
                    // ignored without an error.
                    if (type.equals("0")) {
                        handleFeeId(context,feeId);
                    } else if (type.equals("1")) {
                        handleFeeId(context,feeId);
                    } else if (type.equals("2")) {
                        handleFeeId(context,feeId);
                    }
                }
            } catch (JSONException e) {
                // Malformed custom content only prints a stack trace, and the callback still
                // returns normally.
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts a new FeeNotificationTask with this receiver, the context and the fee id on each
     * call. Arrival and click of one notification therefore each start their own task.
     */
    public void handleFeeId(Context  context, String feeId){
        new FeeNotificationTask(this, context, feeId).start();
    }
    /**
     * 接收通知到达的函数。
     *
     * @param context
     *            上下文
     * @param title
     *            推送的通知的标题
     * @param description
     *            推送的通知的描述
     * @param customContentString
     *            自定义内容，为空或者json字符串
     */
    @Override
    public void onNotificationArrived(Context context, String title,
                                      String description, String customContentString) {
        String notifyString = "通知点击 title=\"" + title + "\" description=\""
                + description + "\" customContent=" + customContentString;
        Log.d(TAG, notifyString);
        // Same parsing and dispatch as onNotificationClicked, so the arrival of a fee notification
        // already starts a task, before any click.
        DaggerAppComponent.builder().appModule(new AppModule(context)).build().inject(this);
        // 自定义内容中的type和data.feeId
        if (!TextUtils.isEmpty(customContentString)) {
            JSONObject customJson = null;
            try {
                customJson = new JSONObject(customContentString);
                if (!customJson.isNull("type")) {
                    String type = customJson.getString("type");
                    JSONObject dataJson = new JSONObject(customJson.getString("data"));
                    String feeId = dataJson.getString("feeId");
                    if (type.equals("0")) {
                        handleFeeId(context,feeId);
                    } else if (type.equals("1")) {
                        handleFeeId(context,feeId);
                    } else if (type.equals("2")) {
                        handleFeeId(context,feeId);
                    }
                }
            } catch (JSONException e) {
                // As with a click, bad JSON is only printed and the notification is not acted on.
                e.printStackTrace();
            }
        }
    }
}
