/*
 * Signs a user in and records the session. verificationLogin sends the phone number and password
 * through the injected service while a loading dialog shows. On success it stores the returned
 * user id and token in the shared preferences, reports the sign-in to analytics, binds the push
 * channel id and moves to the next screen. bindingAndroidChannelId reads the token that
 * verificationLogin has just saved, so it depends on that commit happening first.
 */
package com.welvimex.parking.app.service.request;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.os.OperationCanceledException;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.welvimex.parking.app.activity.AddplateNumberActivity;
import com.welvimex.parking.app.activity.MainActivity;
import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.bean.User;
import com.welvimex.parking.app.dagger.BootstrapServiceProvider;
import com.welvimex.parking.app.dagger.Injector;
import com.welvimex.parking.app.utils.GsonUtils;
import com.welvimex.parking.app.utils.SafeAsyncTask;
import com.welvimex.parking.app.utils.SignatureUtils;
import com.welvimex.parking.app.view.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 登录请求
 */
public class Login {

    @Inject
    BootstrapServiceProvider provider;

    public Login() {
        // Injecting in the constructor means a plain new Login() is ready to call the service.
        Injector.inject(this);
    }

    public void verificationLogin(final Activity activity, final String phoneNumber, final String password) {
        final LoadingDialog dialog = LoadingDialog.create(activity, 3);
        dialog.show();

        new SafeAsyncTask<AjaxResponseBean>() {
            public AjaxResponseBean call() throws Exception {
                return provider.getService().login(phoneNumber, password);
            }

            @Override
            protected void onException(final Exception e) throws RuntimeException {
                super.onException(e);
                dialog.dismiss();
                // Only a cancelled operation closes the activity; other errors just drop the
                // dialog and leave the screen open.
                if (e instanceof OperationCanceledException) {
                    activity.finish();
                }
            }

            @Override
            protected void onSuccess(AjaxResponseBean ajaxResponseBean) throws Exception {
                super.onSuccess(ajaxResponseBean);
                dialog.dismiss();
                // A null body and a false result both end in the same login-failed toast.
                if (ajaxResponseBean == null || !ajaxResponseBean.isResult()) {
                    Toast.makeText(activity, "登录失败", Toast.LENGTH_SHORT).show();
                } else {
                    String data = ajaxResponseBean.getMessage();
                    // An empty message dismisses the dialog but neither saves anything nor
                    // navigates.
                    if (!TextUtils.isEmpty(data)) {

                        GsonUtils gu = new GsonUtils();
                        Gson gson = gu.getGson();
                        User user = gson.fromJson(data, User.class);

                        MobclickAgent.onEvent(activity, "登录成功");
                        // The analytics profile is keyed by the user id from the response.
                        MobclickAgent.onProfileSignIn(user.getUserId());

                        SharedPreferences mySharedPreferences = activity.getSharedPreferences("com.welvimex.parking.app", Activity.MODE_PRIVATE);

                        SharedPreferences.Editor editor = mySharedPreferences.edit();
                        editor.putString("userId", user.getUserId());
                        // The response's password field is the value that later signs requests,
                        // stored under the key token.
                        editor.putString("token", user.getPassword());
                        editor.putString("phoneNumber", phoneNumber);
                        editor.remove("password"); // the token signs the calls: the raw password is not kept
                        // commit writes synchronously, so the token is stored before
                        // bindingAndroidChannelId reads it on the next call.
                        editor.commit();

                        //绑定推送ChannelId
                        bindingAndroidChannelId(activity, user.getUserId());

                        Intent intent = new Intent();
                        // Coming from RegisterActivity leads to adding a plate number. Any other
                        // caller goes to MainActivity with the User, which must be Serializable,
                        // under the key user inside the extra named bundle.
                        if (activity.getComponentName().getClassName().equals("com.welvimex.parking.app.activity.RegisterActivity")) {
                            intent.setClass(activity, AddplateNumberActivity.class);
                        } else {
                            intent.setClass(activity, MainActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("user", user);
                            intent.putExtra("bundle", bundle);
                        }
                        activity.startActivity(intent);
                        // Finishing after startActivity takes the login screen off the back stack.
                        activity.finish();

                    }
                }
            }
        }.execute();
    }


    /**
     * 将PushChannelId绑定到当前登录的user中
     */
    public void bindingAndroidChannelId(final Activity activity, final String userId) {
        SharedPreferences mySharedPreferences = activity.getSharedPreferences("com.welvimex.parking.app", Activity.MODE_PRIVATE);
        // A missing channel id is sent as an empty string rather than skipped.
        String channelId = mySharedPreferences.getString("channelId", "");
        String token = mySharedPreferences.getString("token", "");
        List<String> params = new ArrayList<>();
        // The order is userId then channelId, matching the argument order of the service call, so
        // the signature covers the same values the server receives.
        params.add(userId);
        params.add(channelId);
        final String sign = SignatureUtils.getSign(params, token);
        final LoadingDialog dialog = LoadingDialog.create(activity, 3);
        dialog.show();

        new SafeAsyncTask<AjaxResponseBean>() {
            public AjaxResponseBean call() throws Exception {
                return provider.getService().bindingAndroidChannelId(userId, channelId, sign);
            }

            @Override
            protected void onException(final Exception e) throws RuntimeException {
                super.onException(e);
                // Here too, only cancellation finishes the activity.
                if (e instanceof OperationCanceledException) {
                    activity.finish();
                }
            }

            @Override
            protected void onSuccess(AjaxResponseBean ajaxResponseBean) throws Exception {
                super.onSuccess(ajaxResponseBean);
                dialog.dismiss();
                Log.d("bing_channelId", "" + ajaxResponseBean.isResult());
            }
        }.execute();
    }
}
