/*
 * Shows one parking space, identified by the "lockId" extra. onCreate injects the views and the
 * Dagger module and reads the stored user id. It then shows a loading dialog and starts a fetch
 * task. The lock button starts a drop-lock task. refreshSpaceInfo fetches again with the dialog
 * shown, while requestSpaceInfo starts a fetch without touching the dialog.
 */
package com.welvimex.parking.app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.dagger.AppModule;
import com.welvimex.parking.app.dagger.ApiService;
import com.welvimex.parking.app.dagger.DaggerAppComponent;
import com.welvimex.parking.app.dto.ParkingSpaceShareTaskDto;
import com.welvimex.parking.app.view.LoadingDialog;

import org.xutils.x;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_park_space_info)
public class ParkSpaceInfoActivity extends AppCompatActivity {
    @ViewInject(R.id.tv_title)
    private TextView titleView;
    /** 车位编号*/
    @ViewInject(R.id.tv_space_num)
    TextView spaceNumView;
    /** 停车场名称*/
    @ViewInject(R.id.tv_park_lot_name)
    TextView parkLotNameView;
    //车位打开时间（开始时间）
    @ViewInject(R.id.tv_start_time)
    TextView startTimeView;
    //车位打开时间（结束时间）
    @ViewInject(R.id.tv_end_time)
    TextView endTimeView;
    //车位费用标准：
    @ViewInject(R.id.tv_fee_standard)
    TextView feeStandardView;
    LoadingDialog loadingDialog;
    /**
     * Kept on the instance; userId is still read by a separate lookup of the same file, where mode
     * 0 equals MODE_PRIVATE.
     */
    private SharedPreferences preferences;
    String userId;
    String lockId;
    String lockCode;
    ApiService component;
    ParkingSpaceShareTaskDto parkingSpaceShare;
    String parkingFeeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        DaggerAppComponent.builder().appModule(new AppModule(this)).build().inject(this);

        preferences = getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE);

        titleView.setText("车位信息");
        userId = getSharedPreferences("com.welvimex.parking.app", 0).getString("userId", "");

        Intent intent = getIntent();
        lockId = intent.getStringExtra("lockId");
        // Must be created before showLoadingAndFetch, which shows it at once.
        loadingDialog = LoadingDialog.createLoadingDialog(this, 3);

        showLoadingAndFetch();
    }

    private void showLoadingAndFetch(){
        loadingDialog.show();
        FetchSpaceTask fetchSpaceTask = new FetchSpaceTask(this);
        fetchSpaceTask.start();
    }

    @Event(R.id.tv_back)
    private void back(View v) {
        finish();
    }

    @Event(R.id.order_details_destroy_lock_btn)
    private void dropLock(View v){
        DropLockTask dropLockTask = new DropLockTask(this, this);
        dropLockTask.start();
    }
    /**
     * Public entry point for a refetch that also covers the screen with the loading dialog.
     */
    public void refreshSpaceInfo(){
        loadingDialog.show();
        RefreshSpaceTask task = new RefreshSpaceTask(this);
        task.start();
    }

    /**
     * Leaves the dialog alone, so a caller that wants a loading indicator must show it itself.
     */
    final void requestSpaceInfo() {
        FetchSpaceInfoTask  task = new FetchSpaceInfoTask(this);
        task.start();
    }
}
