/*
 * Registration screen. xUtils injects the layout, views and @Event handlers, Dagger supplies the
 * API service, and one RegisterTextWatcher watches all three inputs. getPinCode checks the phone,
 * starts RegisterVerifyCodeTask and runs a 60-second countdown on the send-code button by
 * reposting this activity as a Runnable each second. register validates phone, password and code,
 * then starts RegisterTask behind a loading dialog.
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

import com.umeng.analytics.MobclickAgent;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.dagger.ApiService;
import com.welvimex.parking.app.dagger.AppModule;
import com.welvimex.parking.app.dagger.DaggerAppComponent;
import com.welvimex.parking.app.view.LoadingDialog;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_register)
public class RegisterActivity extends AppCompatActivity implements Runnable {

	@ViewInject(R.id.bt_register)
	Button registerButton;

	@ViewInject(R.id.et_password)
	EditText passwordInput;

	@ViewInject(R.id.et_phoneNumber)
	EditText phoneInput;

	@ViewInject(R.id.et_pinCode)
	EditText pinCodeInput;

	@ViewInject(R.id.cb_password_visible)
	private CheckBox passwordVisibleBox;

	@ViewInject(R.id.tv_title)
	private TextView titleView;

	@ViewInject(R.id.bt_pinCode)
	private Button pinCodeButton;

	ApiService appComponent;

	/**
	 * Trimmed copies of the inputs, refreshed by getPinCode and register before their task starts.
	 */
	String phone;
	String password;
	String pinCode;

	private Handler handler = new Handler();

	/**
	 * Countdown length in seconds; secondsLeft restarts from this value after each countdown.
	 */
	private final int COUNTDOWN_SECONDS = 60;
	private int secondsLeft = COUNTDOWN_SECONDS;

	@Event(R.id.iv_back)
	private void back(View view) {
		Intent intent = new Intent(this, WelcomeActivity.class);
		startActivity(intent);
		this.finish();
	}

	@Event(R.id.cb_password_visible)
	private void setPasswordVisible(View view) {
		if (passwordVisibleBox.isChecked()) {
			passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
		} else {
			passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
		}
	}

	/**
	 * Built during construction, before onCreate runs, and shared by the three fields registered
	 * in onCreate.
	 */
	private TextWatcher textWatcher = new RegisterTextWatcher(this);

	public void getPinCode(View view) {
		phone = phoneInput.getText().toString().trim();
		// Only emptiness is checked before the request starts.
		if (TextUtils.isEmpty(phone)) {
			Toast.makeText(this, "请填写手机号", Toast.LENGTH_SHORT).show();
			return;
		}

		RegisterVerifyCodeTask verifyCodeTask = new RegisterVerifyCodeTask(this);
		// The countdown begins as soon as the request starts, not when it succeeds.
		verifyCodeTask.start();
		//倒数60秒
		handler.post(this);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before titleView or the inputs are used, since it fills those fields.
		x.view().inject(this);

		DaggerAppComponent.builder().appModule(new AppModule(this)).build().inject(this);

		titleView.setText("注册");

		passwordInput.addTextChangedListener(textWatcher);
		phoneInput.addTextChangedListener(textWatcher);
		pinCodeInput.addTextChangedListener(textWatcher);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu
		getMenuInflater().inflate(R.menu.menu_register, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// The settings item is consumed with no action.
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
	@Override
	public void onPause(){
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume(){
		super.onResume();
		MobclickAgent.onResume(this);
	}

	public void register(View view){
		phone = phoneInput.getText().toString().trim();
		password = passwordInput.getText().toString().trim();
		pinCode = pinCodeInput.getText().toString().trim();

		// All three fields must be non-empty after trimming; nothing else is checked here.
		if (TextUtils.isEmpty(pinCode) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
			Toast.makeText(this, "请确认全部填写", Toast.LENGTH_SHORT).show();
			return;
		}

		LoadingDialog loadingDialog = LoadingDialog.createLoadingDialog(this, 3);
		loadingDialog.show();


		RegisterTask registerTask = new RegisterTask(this, loadingDialog);
		registerTask.start();
	}

	@Override
	public void run() {
		//更改状态并且在恢复倒计时之前不能被执行
		pinCodeButton.setClickable(false);
		// The text shows the current value before the decrement, so the button reads 60 down to 0.
		pinCodeButton.setText(secondsLeft +"秒");
		pinCodeButton.setTextColor(Color.LTGRAY);
		// Trace: starting at 60, each run posts the next one a second later and decrements, so the
		// run that sees 0 comes about 60 seconds after the first. That run restores the button and
		// resets the counter for the next request.
		if (secondsLeft <= 0) {
			// Removes any queued copy of this runnable, so the countdown stops here.
			handler.removeCallbacks(this);
			pinCodeButton.setClickable(true);
			pinCodeButton.setTextColor(Color.WHITE);
			pinCodeButton.setText(getResources().getString(R.string.send_identify_code));
			secondsLeft = COUNTDOWN_SECONDS;
		}else {
			handler.postDelayed(this, 1000);
			secondsLeft--;
		}
	}
}
