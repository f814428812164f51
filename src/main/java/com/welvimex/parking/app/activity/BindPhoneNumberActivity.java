/*
 * Screen for binding a phone number to the signed-in user. onCreate loads the stored user id and
 * token and attaches one watcher to both edit fields. The code button starts
 * BindPhoneVerifyCodeTask and a 60-second countdown, which this activity drives through its own
 * run method on a Handler. The bind button signs phone, code and user id with the token and starts
 * BindPhoneTask together with a loading dialog. Both the back icon and the back key open
 * MainActivity and close this screen.
 */
package com.welvimex.parking.app.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.dagger.ApiService;
import com.welvimex.parking.app.dagger.AppModule;
import com.welvimex.parking.app.dagger.DaggerAppComponent;
import com.welvimex.parking.app.view.LoadingDialog;

import com.umeng.analytics.MobclickAgent;
import app.parking.util.SignUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_bind_phone_number)
public class BindPhoneNumberActivity extends AppCompatActivity implements Runnable {

    @ViewInject(R.id.tv_title)
    private TextView titleView;

    @ViewInject(R.id.et_phoneNumber)
    EditText phoneNumberEdit;
    @ViewInject(R.id.et_pinCode)
    EditText pinCodeEdit;
    @ViewInject(R.id.bt_pinCode)
    private Button pinCodeButton;
    @ViewInject(R.id.bt_bound_phone_number)
    Button bindButton;

    String phoneNumber;
    String pinCode;
    String userId;
    private String token;
    /**
     * Created while the activity is constructed, so it posts to the main thread, where run may
     * change the button.
     */
    private Handler handler = new Handler();
    /**
     * Countdown length in seconds; run resets countdown to it once a countdown ends.
     */
    private final int countdownTotal = 60;
    private int countdown = countdownTotal;
    ApiService daggerComponent;

    @Event(R.id.iv_back)
    private void back(View view) {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Event(R.id.bt_bound_phone_number)
    private void boundPhoneNumber(View view) {
        // This class never assigns phoneNumber or pinCode itself. TextUtils.isEmpty treats null
        // and an empty string alike.
        if (TextUtils.isEmpty(pinCode) || TextUtils.isEmpty(phoneNumber)) {
            Toast.makeText(this, "请确认全部填写", Toast.LENGTH_SHORT).show();
        } else {
            // The order phone, code, user id is part of the signed input, so reordering changes
            // the signature.
            List<String> parmList = new ArrayList<>();
            parmList.add(phoneNumber);
            parmList.add(pinCode);
            parmList.add(userId);
            String sign = SignUtil.sign(parmList, token);

            LoadingDialog loadingDialog = LoadingDialog.createLoadingDialog(this, 3);
            loadingDialog.show();
            BindPhoneTask bindPhoneTask = new BindPhoneTask(this, sign, loadingDialog);
            bindPhoneTask.start();
        }
    }

    @Event(R.id.bt_pinCode)
    private void getPinCode(View view) {
        // A code can be requested only once a phone number is present.
        if (TextUtils.isEmpty(phoneNumber)) {
            Toast.makeText(this, "请填写手机号", Toast.LENGTH_SHORT).show();
        } else {
            BindPhoneVerifyCodeTask bindPhoneVerifyCodeTask = new BindPhoneVerifyCodeTask(this);
            bindPhoneVerifyCodeTask.start();
            // Starts the countdown at once, which blocks the button. run keeps reposting itself
            // until the countdown reaches zero.
            handler.post(this);
        }
    }

    private TextWatcher textWatcher = new BindPhoneTextWatcher(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        DaggerAppComponent.builder().appModule(new AppModule(this)).build().inject(this);
        SharedPreferences sp = getSharedPreferences("com.welvimex.parking.app", MODE_PRIVATE);
        userId = sp.getString("userId", "");
        token = sp.getString("token", "");
        titleView.setText("绑定手机号");
        phoneNumberEdit.addTextChangedListener(textWatcher);
        pinCodeEdit.addTextChangedListener(textWatcher);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and, like the back icon, opens MainActivity instead of returning to the
        // previous screen.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    // Counts the resend button down once per second and restores it at zero.
    @Override
    public void run() {
        pinCodeButton.setClickable(false);
        pinCodeButton.setText(countdown + "秒");
        pinCodeButton.setTextColor(Color.LTGRAY);
        // Starting from 60, the first run shows 60 seconds and leaves 59, and so on down to a run
        // at 0. That run shows 0 seconds and at once restores the button, about 60 seconds after
        // the tap. removeCallbacks drops any repost still pending.
        if (countdown <= 0) {
            handler.removeCallbacks(this);
            pinCodeButton.setClickable(true);
            pinCodeButton.setTextColor(Color.WHITE);
            pinCodeButton.setText(getResources().getString(R.string.send_identify_code));
            countdown = countdownTotal;
        } else {
            handler.postDelayed(this, 1000);
            countdown--;
        }
    }

}
