/*
 * Shows a dialog for entering and binding a plate number, with the user id and token read from the
 * app's private preferences at construction. showDialog inflates the layout, binds the views, runs
 * Dagger injection, then attaches a text watcher, an exit listener and a bind-button listener,
 * each given this dialog. addPlateNumber shows a loading dialog and starts AddPlateNumberTask on
 * this instance, so the task and the listeners all work through its fields.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.dagger.ApiService;
import com.welvimex.parking.app.dagger.AppModule;
import com.welvimex.parking.app.dagger.DaggerAppComponent;

public class AddPlateNumberDialog {

    ApiService component;

    @Bind(R.id.et_platenumber)
    EditText et_platenumber;

    @Bind(R.id.iv_platenumber_exit)
    ImageView iv_platenumber_exit;

    @Bind(R.id.bt_bound_platenumber)
    Button bt_bound_platenumber;

    @Bind(R.id.ll_update_content)
    LinearLayout ll_update_content;
   
    AlertDialog dialog;
    Context context;
    
    LoadingDialog loadingDialog;
    
    Handler handler;
    
    String userId;
    String token;


    String sign;
    String plateNumberInput;

	public AddPlateNumberDialog(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
		
		SharedPreferences prefs = context.getSharedPreferences(
                "com.welvimex.parking.app", Context.MODE_PRIVATE);

        // Missing keys read as empty strings, not null.
        userId = prefs.getString("userId", "");
        token = prefs.getString("token", "");
	}
	
	public void showDialog() {
	    AlertDialog.Builder builder = new AlertDialog.Builder(context);

	    final View view = View.inflate(context, R.layout.dialog_platenumber, null);

	    // Views must be bound before the listeners below are attached, because those fields are
	    // null until then.
	    ButterKnife.bind(this, view);

        DaggerAppComponent.builder()
                .appModule(new AppModule(context))
                .build()
                .inject(this);

	    builder.setView(view);
	    dialog = builder.create();

	    et_platenumber.addTextChangedListener(plateNumberWatcher);

        // The content area starts hidden each time the dialog is built.
        ll_update_content.setVisibility(View.GONE);

	    iv_platenumber_exit.setOnClickListener(new AddPlateNumberDismissListener(this));

        bt_bound_platenumber.setOnClickListener(new AddPlateNumberBindListener(this));

	    dialog.show();

	}

    public void addPlateNumber() {
        loadingDialog = LoadingDialog.createLoadingDialog(context, 3);
        loadingDialog.show();
        new AddPlateNumberTask(this).start();
    }

    /**
     * Created by a field initializer, so the watcher receives this instance before the constructor
     * body has set context, handler, userId or token.
     */
    private TextWatcher plateNumberWatcher = new AddPlateNumberTextWatcher(this);
}
