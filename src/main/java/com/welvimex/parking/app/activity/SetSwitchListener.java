/*
 * Toggle callback for SetActivity's notification switch: turning it on starts Baidu push work for
 * the app and enables its debug mode, turning it off stops push work. Each change shows a short
 * toast naming the new state.
 */
package com.welvimex.parking.app.activity;

import android.widget.Toast;

import com.baidu.android.pushservice.PushManager;
import com.baidu.android.pushservice.PushSettings;
import com.welvimex.parking.app.view.BooleanCallback;

class SetSwitchListener implements BooleanCallback {

    final SetActivity activity;

    SetSwitchListener(final SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onToggle(final boolean checked) {
        // 判断改变后的状态
        if (checked) {
            Toast.makeText(activity.getApplicationContext(), "消息提示开启", Toast.LENGTH_SHORT).show();
            // The application context is passed here and to stopWork, so both calls address the
            // same app-wide push registration rather than the activity.
            PushManager.startWork(activity.getApplicationContext(),
                    0,
                    "YOUR_BAIDU_PUSH_API_KEY");
            /**
             * 开启百度推送工具的调试模式：调试结束后，请禁用它。
             */
            PushSettings.enableDebugMode(activity.getBaseContext(), true);
        } else {
            Toast.makeText(activity.getApplicationContext(), "消息提示关闭", Toast.LENGTH_SHORT).show();
            PushManager.stopWork(activity.getApplicationContext());
        }
    }
}
