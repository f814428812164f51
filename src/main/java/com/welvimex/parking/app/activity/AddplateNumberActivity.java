/*
 * Screen where a signed-in user binds a licence plate or skips to the main screen. onCreate
 * injects the views and the Dagger component, attaches the plate watcher and loads the stored user
 * id and token. A tap on the add button trims and URL-encodes the plate and signs the user id and
 * encoded plate with the token. Only when PlateUtil accepts the plate does it start
 * AddPlateNumberTask behind a loading dialog. Pause and resume are reported to the analytics
 * agent.
 */
package com.welvimex.parking.app.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.dagger.ApiService;
import com.welvimex.parking.app.dagger.AppModule;
import com.welvimex.parking.app.dagger.DaggerAppComponent;
import com.welvimex.parking.app.view.LoadingDialog;

import com.umeng.analytics.MobclickAgent;
import app.parking.util.PlateUtil;
import app.parking.util.SignUtil;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_add_platenumber)
public class AddplateNumberActivity extends AppCompatActivity {

    @ViewInject(R.id.tv_title)
    private TextView titleView;
    @ViewInject(R.id.iv_back)
    private ImageView backView;
    @ViewInject(R.id.bt_add)
    Button addButton;
    @ViewInject(R.id.et_platenumber)
    EditText plateNumberEdit;

    /**
     * Package-private, so other classes in this package, such as the task and watcher that receive
     * this activity, can reach them.
     */
    String userId;
    private String token;
    String sign;
    String encodedPlateNumber;
    LoadingDialog loadingDialog;
    ApiService daggerComponent;

    @Event(R.id.bt_add)
    private void bound(View view){
        String plateNumber = plateNumberEdit.getText().toString().trim();
        encodedPlateNumber = URLEncoder.encode(plateNumber);
        List<String> params = new ArrayList<>();
        params.add(userId);
        params.add(encodedPlateNumber);
        // The signature covers the encoded plate, in the order user id then plate. It is stored
        // before validation, so it is set even when the plate is rejected.
        sign= SignUtil.sign(params,token);
        if(PlateUtil.validatePlate(this, plateNumber)){
            startBinding();
        }
    }

    @Event(R.id.tv_skip_add_license)
    private void skip(View view){
        startActivity(new Intent(AddplateNumberActivity.this, MainActivity.class));
        finish();
    }

    /**
     * Created along with the field, but attached to the plate field only in onCreate, after
     * injection.
     */
    private TextWatcher textWatcher = new PlateNumberTextWatcher(this);

    public void startBinding() {
        // The dialog is kept in a field rather than a local, so it stays reachable after this
        // method returns.
        loadingDialog = LoadingDialog.createLoadingDialog(this, 3);
        loadingDialog.show();
        AddPlateNumberTask addPlateNumberTask = new AddPlateNumberTask(this);
        addPlateNumberTask.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are injected before they are used below. The Dagger call fills daggerComponent.
        x.view().inject(this);
        DaggerAppComponent.builder().appModule(new AppModule(this)).build().inject(this);
        titleView.setText("绑定车牌号");
        backView.setVisibility(View.GONE);
        plateNumberEdit.addTextChangedListener(textWatcher);
        SharedPreferences sp = getSharedPreferences("com.welvimex.parking.app", MODE_PRIVATE);
        // Missing values fall back to empty strings, which are still signed and sent as they are.
        userId = sp.getString("userId", "");
        token = sp.getString("token", "");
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
}
