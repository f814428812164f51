/*
 * Lists the phone numbers authorised for a parking lock in a pull-to-refresh list fed by
 * AuthorizationAdapter. A tap on a row goes to LockItemClickListener. The add row opens
 * AddAuthorizationPhoneDialog, which is started as an activity rather than shown as a dialog.
 */
package com.welvimex.parking.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.welvimex.parking.app.R;
import com.welvimex.parking.app.adapter.AuthorizationAdapter;
import com.welvimex.parking.app.view.AddAuthorizationPhoneDialog;

import org.xutils.x;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_lock_authorization)
public class LockAuthorizationActivity extends AppCompatActivity {
    @ViewInject(R.id.tv_title) private TextView titleView;
    @ViewInject(R.id.ll_add_platenumber) private LinearLayout addPlateLayout;
    @ViewInject(R.id.ptr_authorization_phone) private PullToRefreshListView phoneListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        titleView.setText("地锁授权");
        // This layout row is made visible on this screen.
        addPlateLayout.setVisibility(View.VISIBLE);
        // PullToRefreshListView wraps a ListView; the item click listener is set on the inner view
        // returned by getRefreshableView, hence the cast.
        phoneListView.setAdapter(new AuthorizationAdapter(this));
        ((ListView) phoneListView.getRefreshableView()).setOnItemClickListener(new LockItemClickListener(this));
    }

    @Event(R.id.rl_add_authorization_phone)
    private void addAuthorizationPhone(View view){
        // Started through an Intent, so AddAuthorizationPhoneDialog must be an Activity declared
        // in the manifest.
        startActivity(new Intent(LockAuthorizationActivity.this, AddAuthorizationPhoneDialog.class));
    }
    @Event(R.id.iv_back_previous)
    private void back(View view) {
        LockAuthorizationActivity.this.finish();
    }
}
