/*
 * Dialog for changing an existing car's plate number. The constructor reads userId and token from
 * preferences. show(car) inflates the layout, binds views, injects ApiService, displays the car's
 * current plate, and wires the text watcher and the exit and bind listeners. The bind listener
 * fills plateNumber and sign and calls bindPlateNumber, which shows a loading dialog and starts
 * UpdatePlateNumberTask. On success that task closes both dialogs and sends message 1 to handler.
 * show must run before bindPlateNumber because the task needs component and dialog.
 */
package com.welvimex.parking.app.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.bean.Car;
import com.welvimex.parking.app.dagger.ApiService;
import com.welvimex.parking.app.dagger.AppModule;
import com.welvimex.parking.app.dagger.DaggerAppComponent;

import javax.inject.Inject;

public class UpdatePlateNumberDialog {

    @Inject
    ApiService component;
    @Bind(R.id.tv_current_platenumber)
    TextView tv_current_platenumber;
    @Bind(R.id.iv_platenumber_exit)
    ImageView iv_platenumber_exit;
    @Bind(R.id.ll_update_content)
    LinearLayout ll_update_content;
    @Bind(R.id.et_platenumber)
    EditText et_platenumber;
    @Bind(R.id.bt_bound_platenumber)
    Button bt_bound_platenumber;
    /**
     * userId and token are read once in the constructor and default to empty; sign is recomputed
     * by the bind listener on every tap.
     */
    String userId;
    String token;
    String sign;

    Context context;
    AlertDialog dialog;

    Handler handler;
    LoadingDialog progressDialog;
    // URL-encoded plate number entered by the user
    String plateNumber;

    private TextWatcher plateNumberWatcher = new UpdatePlateNumberTextWatcher(this);


    public UpdatePlateNumberDialog(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        SharedPreferences prefs = context.getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE);
        userId = prefs.getString("userId", "");
        token = prefs.getString("token", "");
    }

    public void show(Car car) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = View.inflate(context, R.layout.dialog_platenumber, null);
        ButterKnife.bind(this, view);
        // A fresh component is built on every show to fill component.
        DaggerAppComponent.builder().appModule(new AppModule(context)).build().inject(this);
        builder.setView(view);
        dialog = builder.create();

        et_platenumber.addTextChangedListener(plateNumberWatcher);
        tv_current_platenumber.setText(car.getPlateNumber());
        iv_platenumber_exit.setOnClickListener(new UpdatePlateNumberDismissListener(this));
        bt_bound_platenumber.setOnClickListener(new UpdatePlateNumberBindListener(this, car));

        dialog.show();
    }

    public void bindPlateNumber(Car car) {
        // A new loading dialog is made per request; UpdatePlateNumberTask dismisses it in both
        // onResult and onException.
        progressDialog = LoadingDialog.createLoadingDialog(context, 3);
        progressDialog.show();
        new UpdatePlateNumberTask(this, car).start();
    }
}
