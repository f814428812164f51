/*
 * Activity shown as a dialog for binding an authorization phone. xUtils sets its layout from
 * @ContentView and wires the exit button to close it.
 */
package com.welvimex.parking.app.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.welvimex.parking.app.R;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.x;

/**
 * 绑定授权电话
 *
 */
@ContentView(R.layout.dialog_bind_authorization_phone)
public class AddAuthorizationPhoneDialog extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run after super.onCreate. It sets the content view and binds @Event handlers,
        // and without it close would never fire.
        x.view().inject(this);
    }

    /**
     * Tapping the exit view just finishes the activity, and nothing is saved.
     */
    @Event(value = R.id.et_exit)
    private void close(View v) {
        finish();
    }
}
