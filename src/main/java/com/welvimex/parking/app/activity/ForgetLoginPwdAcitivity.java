/*
 * Password reset screen. Phone number, SMS code and new password are read from three edit fields,
 * which share one watcher. getPinCode starts ForgetPwdSendCodeTask and a 60-second countdown,
 * which this activity drives through its own run method on a Handler. confirmPassword starts
 * ForgetPwdResetTask behind a loading dialog once all three fields are filled. The back icon opens
 * LoginActivity, and a check box switches password masking.
 */
package com.welvimex.parking.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.dagger.ApiService;
import com.welvimex.parking.app.dagger.AppModule;
import com.welvimex.parking.app.dagger.DaggerAppComponent;
import com.welvimex.parking.app.view.LoadingDialog;

import com.umeng.analytics.MobclickAgent;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_forget_loginpwd)
public class ForgetLoginPwdAcitivity extends AppCompatActivity implements Runnable {

    @ViewInject(R.id.et_phoneNumber)
    EditText phoneNumberEdit;
    @ViewInject(R.id.et_password)
    EditText passwordEdit;
    @ViewInject(R.id.et_pinCode)
    EditText pinCodeEdit;
    @ViewInject(R.id.bt_pinCode)
    private Button pinCodeButton;
    @ViewInject(R.id.cb_password_visible)
    private CheckBox passwordCheckBox;
    @ViewInject(R.id.bt_confirm_password)
    Button confirmButton;
    @ViewInject(R.id.tv_title)
    private TextView titleView;

    /**
     * Re-read and trimmed from the edit fields on each tap, before any task starts.
     */
    String phoneNumber;
    String password;
    String pinCode;
    private Handler handler = new Handler();
    /**
     * Countdown length in seconds; run resets countdown to it once the count reaches zero.
     */
    private final int countdownTotal = 60;
    private int countdown = countdownTotal;
    ApiService daggerComponent;

    @Event(R.id.iv_back)
    private void back(View view) {
        // Returns to the login screen rather than the main screen.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /**
     * A checked box masks the password, and an unchecked one shows it.
     */
    @Event(R.id.cb_password_visible)
    private void setPasswordVisible(View view) {
        if (passwordCheckBox.isChecked()) {
            passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    public void confirmPassword(View view) {
        phoneNumber = phoneNumberEdit.getText().toString().trim();
        password = passwordEdit.getText().toString().trim();
        pinCode = pinCodeEdit.getText().toString().trim();
        // All three values must be non-empty after trimming; otherwise only a toast is shown and
        // no request starts.
        if (TextUtils.isEmpty(pinCode) || TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(password)) {
            Toast.makeText(this, "请确认全部填写", Toast.LENGTH_SHORT).show();
        } else {
            LoadingDialog loadingDialog = LoadingDialog.createLoadingDialog(this, 3);
            loadingDialog.show();
            ForgetPwdResetTask forgetPwdResetTask = new ForgetPwdResetTask(this, loadingDialog);
            forgetPwdResetTask.start();
        }
    }

    public void getPinCode(View view) {
        phoneNumber = phoneNumberEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            Toast.makeText(this, "请填写手机号", Toast.LENGTH_SHORT).show();
        } else {
            ForgetPwdSendCodeTask forgetPwdSendCodeTask = new ForgetPwdSendCodeTask(this);
            forgetPwdSendCodeTask.start();
            // The first tick comes at once and blocks the button. run then reposts itself each
            // second until zero.
            handler.post(this);
        }
    }

    /**
     * Attached to all three edit fields in onCreate.
     */
    private TextWatcher textWatcher = new ForgetPwdInputWatcher(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        DaggerAppComponent.builder().appModule(new AppModule(this)).build().inject(this);
        titleView.setText("密码找回");
        passwordEdit.addTextChangedListener(textWatcher);
        phoneNumberEdit.addTextChangedListener(textWatcher);
        pinCodeEdit.addTextChangedListener(textWatcher);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_register, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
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

    @Override
    public void run() {
        pinCodeButton.setClickable(false);
        pinCodeButton.setText(countdown + "秒");
        pinCodeButton.setTextColor(Color.LTGRAY);
        // Starting from 60, each run shows the remaining seconds and lowers the count. The run at
        // 0 restores the button about 60 seconds after the tap, and removeCallbacks drops any
        // repost still pending.
        if (countdown <= 0) {
            handler.removeCallbacks(this);
            pinCodeButton.setClickable(true);
            pinCodeButton.setTextColor(Color.WHITE);
            pinCodeButton.setText(getResources().getString(R.string.send_identify_code));
            countdown = countdownTotal;
        } else {
            handler.postDelayed(this, 1000);   // 使用postDelayed方法实现每隔一秒钟为Button设置不同的文本
            countdown--;
        }
    }
}
