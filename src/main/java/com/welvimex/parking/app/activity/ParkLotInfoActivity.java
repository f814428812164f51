/*
 * Shows one nearby parking lot handed over by the previous screen. onCreate injects the xUtils
 * views and reads the lot DTO. It then builds the pull-to-refresh list, whose header is bound with
 * ButterKnife and filled from that DTO. Next it logs an analytics event and starts the task that
 * fetches the lot's data. The DTO must be read before initListView runs, because the header reads
 * it. Any broadcast on the space-code action closes the screen.
 */
package com.welvimex.parking.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import util.AppUtil;
import com.umeng.analytics.MobclickAgent;
import app.parking.util.RouteLauncher;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.welvimex.parking.app.R;
import com.welvimex.parking.app.dagger.AppModule;
import com.welvimex.parking.app.dagger.ApiService;
import com.welvimex.parking.app.dagger.DaggerAppComponent;
import com.welvimex.parking.app.dto.ParkingOfAroundTaskDto;
import com.welvimex.parking.app.dto.ParkingSpaceShareAppDto;
import com.welvimex.parking.app.view.LoadingDialog;

import java.text.DecimalFormat;
import java.util.HashMap;

import org.xutils.x;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 停车场信息
 */
@ContentView(R.layout.activity_park_info)
public class ParkLotInfoActivity extends AppCompatActivity {
    @ViewInject(R.id.tv_title)
    private TextView titleView;
    @Bind(R.id.tv_park_title)
    public TextView tv_park_title;
    @Bind(R.id.tv_park_address)
    public TextView tv_park_address;
    @Bind(R.id.tv_distance)
    public TextView tv_distance;
    @Bind(R.id.tv_look_fee_detail)
    public TextView tv_look_fee_detail;
    @Bind(R.id.tv_vacant_num)
    public TextView tv_vacant_num;
    @Bind(R.id.tv_all_num)
    public TextView tv_all_num;
    @Bind(R.id.tv_navigation)
    public TextView tv_navigation;
    /**
     * Pull-to-refresh wrapper; the plain ListView inside it comes from getRefreshableView.
     */
    @ViewInject(R.id.ptr_space_info)
    PullToRefreshListView pullToRefreshList;
    /**
     * Set once from the "aroundParking" extra; the header text, the fetch and navigation all read
     * it.
     */
    private ParkingOfAroundTaskDto parkingOfAround;
    private ListView listView;
    ParkingSpaceShareAppDto parkingSpaceShare;
    ApiService component;
    LoadingDialog loadingDialog;
    private SpaceCodeReceiver spaceCodeReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        titleView.setText("车场信息");

        DaggerAppComponent.builder().appModule(new AppModule(this)).build().inject(this);
        loadingDialog = LoadingDialog.createLoadingDialog(this, 2);
        // Shown before the fetch starts, so the screen is covered while the lot data loads.
        loadingDialog.show();

        //获取上一级传入的数据
        parkingOfAround = (ParkingOfAroundTaskDto) getIntent().getSerializableExtra("aroundParking");
        initListView();
        loadParkingInfo(parkingOfAround.getParkingId());
        spaceCodeReceiver = new SpaceCodeReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.welvimex.parking.app.parkSpaceCodeBroadcast");
        // Paired with the unregister call in onDestroy.
        registerReceiver(spaceCodeReceiver, filter);
    }

    private void initListView(){
        // Only a pull from the bottom end triggers a refresh.
        pullToRefreshList.setMode(Mode.PULL_FROM_END);
        pullToRefreshList.setOnItemClickListener(new ParkItemClickListener(this));
        listView = pullToRefreshList.getRefreshableView();
        initHeaderView();
    }

    /**
     * 初始化车位信息列表的头部view
     */
    private void initHeaderView(){
        View headerView=View.inflate(this, R.layout.sub_head_detail, null);
        // Binds the @Bind fields against the inflated header rather than the activity layout,
        // because those views exist only in the header.
        ButterKnife.bind(this,headerView);
        ((ListView)pullToRefreshList.getRefreshableView()).addHeaderView(headerView, null, false);
        // setFlags replaces every existing paint flag with the underline flag, which is why
        // anti-aliasing is switched back on in the next line.
        tv_look_fee_detail.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_look_fee_detail.getPaint().setAntiAlias(true);
        tv_park_title.setText(parkingOfAround.getParkingName());
        tv_park_address.setText(parkingOfAround.getAddress());
        DecimalFormat format = new DecimalFormat("0.000");
        // The distance is divided by 1000 and shown with three decimals, e.g. 1234 becomes
        // "1.234km".
        tv_distance.setText(format.format(parkingOfAround.getDistance()/1000f)+"km");
        // Appending "" turns the int into text; passing a bare int to setText would be read as a
        // string resource id.
        tv_all_num.setText(parkingOfAround.getParkingSpaceNumber()+"");
    }
    private void loadParkingInfo(String parkingId) {
        String userId = getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE).getString("userId", "");

        //事件统计
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("parkingId", parkingId);
        MobclickAgent.onEvent(this, "parkingInfo", map);

        FetchParkInfoTask task = new FetchParkInfoTask(this, userId, parkingId);
        task.start();
    }

    @OnClick(R.id.tv_navigation)
    public void navigation(View v) {
        // The destination is longitude first, then latitude, joined by a comma.
        String destination = parkingOfAround.getLongitude()+","+parkingOfAround.getLatitude();
        String city = AppUtil.getCity(this);
        RouteLauncher.navigateToRoute(this, city, destination);
    }

    @Event(R.id.tv_back)
    private void back(View v) {
        finish();
    }
    @Event(R.id.month_park_btn)
    private void monthlyPark(View v){
        Toast.makeText(this, "包月功能暂未开放敬请期待！", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(spaceCodeReceiver);
    }

    static class SpaceCodeReceiver extends BroadcastReceiver {

        final ParkLotInfoActivity activity;

        SpaceCodeReceiver(ParkLotInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Reacts to the action alone and ignores all extras.
            activity.finish();
        }
    }
}
