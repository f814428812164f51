/*
 * Lists the current user's parking-space locks. onCreate injects the views and the ApiService
 * component, reads userId from shared preferences and calls loadLocks. loadLocks shows a loading
 * dialog and starts LoadLocksTask. A record row opens ShareRecordActivity.
 */
package com.welvimex.parking.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.dagger.AppModule;
import com.welvimex.parking.app.dagger.ApiService;
import com.welvimex.parking.app.dagger.DaggerAppComponent;
import com.welvimex.parking.app.dto.ParkingSpaceLockTaskDto;
import com.welvimex.parking.app.view.LoadingDialog;

import java.util.List;

import org.xutils.x;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_my_lock)
public class MyLockActivity extends AppCompatActivity {
    @ViewInject(R.id.tv_title) private TextView titleView;
    @ViewInject(R.id.iv_no_data) ImageView noDataView;
    @ViewInject(R.id.lv_my_lock) ListView lockListView;
    ApiService component;
    List<ParkingSpaceLockTaskDto> lockList;
    LoadingDialog loadingDialog;
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        DaggerAppComponent
                .builder()
                .appModule(new AppModule(this))
                .build()
                .inject(this);
        titleView.setText("我的地锁");
        // Defaults to "" when no user id is stored.
        userId = getSharedPreferences("com.welvimex.parking.app",MODE_PRIVATE).getString("userId","");
        // Called after injection, so component is set before loading begins.
        loadLocks();
    }

    @Event(R.id.rl_record)
    private void openShareRecord(View view){
        startActivity(new Intent(MyLockActivity.this, ShareRecordActivity.class));
    }
    @Event(R.id.iv_back_previous)
    private void back(View view) {
        MyLockActivity.this.finish();
    }

    /**
     * Creates and shows a new dialog on every call before starting the task; because it is public,
     * it can be called again to reload.
     */
    public void loadLocks() {
        loadingDialog = LoadingDialog.createLoadingDialog(this, 3);
        loadingDialog.show();
        new LoadLocksTask(this).start();
    }
}
