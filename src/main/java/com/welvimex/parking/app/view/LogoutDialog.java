/*
 * Presents a confirm-or-cancel logout prompt over an Activity. The constructor loads the stored
 * user id and token. show inflates the layout, binds its two buttons and runs Dagger injection,
 * then wires cancel to a dismiss listener and confirm to a logout listener, both holding this
 * dialog. logout starts a LogoutTask on this dialog with the arguments it is given.
 */
package com.welvimex.parking.app.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.dagger.ApiService;
import com.welvimex.parking.app.dagger.AppModule;
import com.welvimex.parking.app.dagger.DaggerAppComponent;

public class LogoutDialog {

    ApiService component;

    @Bind(R.id.bt_logout_confirm)
    Button bt_logout_confirm;

    @Bind(R.id.bt_logout_cancel)
    Button bt_logout_cancel;

    AlertDialog dialog;
    Activity activity;
    
    String userId;
    String token;

	public LogoutDialog(Activity activity) {
		this.activity = activity;
		
		SharedPreferences prefs = activity.getSharedPreferences(
                "com.welvimex.parking.app", Context.MODE_PRIVATE);

        // Both default to empty strings when the preferences lack the keys.
        userId = prefs.getString("userId", "");
        token = prefs.getString("token", "");		
	}
	
	/**
	 * Uses the userId and sign passed in, not the fields read at construction.
	 */
	final void logout(String userId, String sign) {
        new LogoutTask(this, userId, sign).start();
	}
	
	public void show() {
	    AlertDialog.Builder builder = new AlertDialog.Builder(activity);

	    final View view = View.inflate(activity, R.layout.dialog_logout, null);

	    ButterKnife.bind(this, view);

        DaggerAppComponent.builder()
                .appModule(new AppModule(activity))
                .build()
                .inject(this);

	    // dialog is assigned before show is called, so it is already set on the instance that both
	    // listeners receive.
	    builder.setView(view);
	    dialog = builder.create();

	    bt_logout_cancel.setOnClickListener(new DismissClickListener(this));
	    bt_logout_confirm.setOnClickListener(new LogoutClickListener(this));

	    dialog.show();
	}
}
