/*
 * WeChat sign-in job. call() sends the profile captured at construction to the API service's
 * loginByWechat, with the nickname URL-encoded. On success the callback parses the response
 * message as a User, records analytics sign-in events, saves user ID, token, phone number and
 * avatar URL in private shared preferences, and binds the channel by user ID. It then opens
 * BindPhoneNumberActivity or MainActivity and finishes the login screen. A refusal goes to
 * ErrorHandler. An exception dismisses the dialog and finishes the screen only on cancellation.
 */
package com.welvimex.parking.app.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.os.OperationCanceledException;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import app.task.AccountHelper;
import app.parking.util.BackgroundTask;
import app.parking.util.ErrorHandler;
import app.parking.util.GsonUtil;

import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.bean.User;

import java.net.URLEncoder;

import org.json.JSONArray;

class LoginTask extends BackgroundTask {

    final LoginActivity loginActivity;
    final String openId;
    final String nickName;
    final int sex;
    final String province;
    final String city;
    final String country;
    final String headImgUrl;
    final JSONArray privilege;
    final String unionId;

    /**
     * All profile values are fixed here, so the request sends what was known when the task was
     * created.
     */
    LoginTask(LoginActivity loginActivity, String openId, String nickName, int sex, String province, String city, String country, String headImgUrl, JSONArray privilege, String unionId) {
        this.loginActivity = loginActivity;
        this.openId = openId;
        this.nickName = nickName;
        this.sex = sex;
        this.province = province;
        this.city = city;
        this.country = country;
        this.headImgUrl = headImgUrl;
        this.privilege = privilege;
        this.unionId = unionId;
    }

    @Override
    public Object call() throws Exception {
        return login();
    }

    public AjaxResponseBean login() throws Exception {
        // URLEncoder.encode without a charset uses the platform default encoding; a null nickName
        // throws NullPointerException here, which reaches onException.
        AjaxResponseBean result = loginActivity.appComponent.getService().loginByWechat(openId,
                URLEncoder.encode(nickName), sex, province, city, country,
                headImgUrl, privilege, unionId);
        return result;
    }

    protected void onLoginResult(AjaxResponseBean result) throws Exception {
        super.onResult(result);
        if (result != null) {
            Log.d("result", result.isResult() + "");
        }
        // The dialog is dismissed whether the result is null or not, but only if it is still
        // showing.
        if (loginActivity.loadingDialog.isShowing()) {
            loginActivity.loadingDialog.dismiss();
        }
        if (result != null) {
            if (result.isResult()) {
                // On success the message string carries the user as JSON, not display text.
                User user = GsonUtil.createGson().fromJson(result.getMessage(), User.class);
                MobclickAgent.onEvent(loginActivity, "login_succeed");
                MobclickAgent.onProfileSignIn("WeChat", user.getUserId());
                SharedPreferences sharedPreferences = loginActivity.getSharedPreferences(
                        "com.welvimex.parking.app", LoginActivity.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("userId", user.getUserId());
                // The "token" key gets the user's password field and "phoneNumber" gets its user
                // name field; readers of these keys receive those values.
                editor.putString("token", user.getPassword());
                editor.putString("phoneNumber", user.getUserName());
                // The avatar URL saved is the one from the WeChat profile, not from the server's
                // user.
                editor.putString("headImgUrl", headImgUrl);
                // commit() writes synchronously, so the values are stored before the next screen
                // starts.
                editor.commit();
                AccountHelper accountHelper = new AccountHelper(loginActivity);
                accountHelper.bindChannel(user.getUserId());
                MobclickAgent.onEvent(loginActivity, "weChat_login");
                Intent intent = new Intent();
                // TextUtils.isEmpty treats null and "" alike: a user with no phone number goes to
                // BindPhoneNumberActivity, and any other value goes to MainActivity.
                if (TextUtils.isEmpty(user.getPhoneNumber())) {
                    intent.setClass(loginActivity, BindPhoneNumberActivity.class);
                } else {
                    intent.setClass(loginActivity, MainActivity.class);
                }
                loginActivity.startActivity(intent);
                // Finishing removes the login screen from the back stack after either target
                // starts.
                loginActivity.finish();
            } else {
                ErrorHandler.handleError(loginActivity, result.getMessage());
            }
        }
    }

    @Override
    protected void onException(Exception e) throws RuntimeException {
        super.onException(e);
        // Unlike the result path, this dismisses without checking isShowing.
        loginActivity.loadingDialog.dismiss();
        // Only cancellation closes the screen.
        if (e instanceof OperationCanceledException) {
            loginActivity.finish();
        }
    }

    @Override
    protected void onResult(Object result) throws Exception {
        // The cast assumes call() returned an AjaxResponseBean; any other type throws
        // ClassCastException here.
        onLoginResult((AjaxResponseBean) result);
    }
}
