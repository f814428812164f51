/*
 * Logs the user in, either with phone and password or through WeChat's OAuth. loginByWechat sends
 * the auth request to WeChat. When this screen is reopened with the returned code in the
 * wechatCode extra, onCreate starts a thread. fetchAccessTokenByCode trades the code for a token
 * and profile on that thread, then shows the dialog and starts LoginTask on the UI thread. Phone
 * logins go through AccountHelper instead.
 */
package com.welvimex.parking.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.api.WechatSnsService;
import app.task.AccountHelper;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welvimex.parking.app.R;
import com.welvimex.parking.app.dagger.ApiService;
import com.welvimex.parking.app.dagger.AppModule;
import com.welvimex.parking.app.dagger.DaggerAppComponent;
import com.welvimex.parking.app.view.LoadingDialog;

import org.json.JSONObject;

import retrofit.RestAdapter;

/**
 * Log in with phone number and password, or with WeChat (WeChat's answer, wxapi.WXEntryActivity,
 * opens this screen again with the auth code); links to register and to reset a forgotten password.
 */
public class LoginActivity extends AppCompatActivity {
    static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    static final String WECHAT_APP_SECRET = "YOUR_WECHAT_APP_SECRET";

    /**
     * The field Dagger injection in onCreate is expected to fill.
     */
    ApiService appComponent;
    String phoneNumber;
    String password;
    EditText phoneNumberEdit;
    EditText passwordEdit;
    Button loginButton;
    LoadingDialog loadingDialog;
    /**
     * The WeChat auth code from the intent; it stays null on a normal start.
     */
    private String wechatCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Injection runs before any login path can start, so the injected fields are set first.
        DaggerAppComponent.builder().appModule(new AppModule(this)).build().inject(this);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        phoneNumberEdit = (EditText) findViewById(R.id.et_phoneNumber);
        passwordEdit = (EditText) findViewById(R.id.et_password);
        loginButton = (Button) findViewById(R.id.bt_login);
        LoginInputWatcher watcher = new LoginInputWatcher(this);
        phoneNumberEdit.addTextChangedListener(watcher);
        passwordEdit.addTextChangedListener(watcher);
        watcher.afterTextChanged(null); // android:onClick made the button clickable: start disabled
        loadingDialog = LoadingDialog.createLoadingDialog(this, 3);
        wechatCode = getIntent().getStringExtra("wechatCode");
        // Only a reopened screen carrying WeChat's code starts the token exchange, and it does so
        // at once without a tap.
        if (wechatCode != null) {
            new Thread(new LoginRunnable(this)).start();
        }
    }

    public void login(View view) {
        // Passes the phoneNumber and password fields, not the edit texts read at this moment.
        new AccountHelper(this).login(phoneNumber, password);
    }

    public void loginByWechat(View view) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID);
        // The app is registered with WeChat before the request so WeChat can answer this app.
        wxApi.registerApp(WECHAT_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo is the scope that lets the later user-info call read the profile.
        req.scope = "snsapi_userinfo";
        // WeChat echoes the state back with its answer.
        req.state = "parking_login";
        wxApi.sendReq(req);
    }

    /**
     * Off the UI thread: trades the WeChat auth code for an access token, reads the user's profile
     * with it, then logs in with that profile.
     */
    void fetchAccessTokenByCode() {
        try {
            // The endpoint can be overridden with the parking.wechatApi system property; otherwise
            // it falls back to the default host.
            WechatSnsService wechat = new RestAdapter.Builder().setEndpoint(System.getProperty("parking.wechatApi",
                    "https://api.weixin.qq.com")).build().create(WechatSnsService.class);
            // Uses the authorization_code grant. getString throws if access_token or openid is
            // missing, which ends in the catch.
            JSONObject token = new JSONObject(wechat.getAccessToken(WECHAT_APP_ID, WECHAT_APP_SECRET, wechatCode, "authorization_code"));
            final JSONObject user = new JSONObject(wechat.getUserInfo(token.getString("access_token"), token.getString("openid")));
            // Showing the dialog touches views, so it runs on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.show();
                    // optString gives an empty string, optInt 0 and optJSONArray null for fields
                    // missing from the profile.
                    new LoginTask(LoginActivity.this, user.optString("openid"), user.optString("nickname"),
                            user.optInt("sex"), user.optString("province"), user.optString("city"),
                            user.optString("country"), user.optString("headimgurl"),
                            user.optJSONArray("privilege"), user.optString("unionid")).start();
                }
            });
        } catch (Exception e) {
            // Any failure is only logged under wechatLogin; no dialog shows and no LoginTask
            // starts.
            Log.w("wechatLogin", e);
        }
    }

    public void register(View view) {
        startActivity(new Intent(this, RegisterActivity.class));
    }

    public void forgetPassword(View view) {
        startActivity(new Intent(this, ForgetLoginPwdAcitivity.class));
    }
}
