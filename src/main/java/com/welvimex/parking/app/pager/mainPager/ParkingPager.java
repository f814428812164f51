/*
 * Hosts the parking tab. It inflates a two-page pager (list and map) and starts a one-shot
 * location fix. On a usable fix it stores the city and coordinates in shared preferences and
 * requests nearby parking, so data flows from onLocationChanged into loadPage and on to
 * ParkingListLoader. City changes arrive either from the city picker through onActivityResult or
 * from the MY_BROADCAST receiver, and each is handed to its own loader. The loading dialog,
 * location client and receiver set up in onCreateView are all released in onDestroy.
 */
package com.welvimex.parking.app.pager.mainPager;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode;
import com.amap.api.location.AMapLocationListener;
import com.welvimex.parking.app.R;
import com.welvimex.parking.app.activity.CitySelectActivity;
import com.welvimex.parking.app.activity.MainActivity;
import com.welvimex.parking.app.adapter.PagerAdapter;
import com.welvimex.parking.app.dto.ParkingOfAroundTaskDto;
import com.welvimex.parking.app.pager.BasePager;
import com.welvimex.parking.app.pager.subpageParking.ParkingListPager;
import com.welvimex.parking.app.pager.subpageParking.ParkingMapPager;
import com.welvimex.parking.app.view.LoadingDialog;
import com.welvimex.parking.app.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class ParkingPager extends BasePager implements AMapLocationListener {

    public Context context;

    /**
     * Search parameters passed unchanged to loadPage once a location fix succeeds.
     */
    int radius = 50000;

    int pageSize = 500;

    int pageIndex = 1;

    /**
     * Holds "longitude,latitude" from the latest fix; for longitude 116.4 and latitude 39.9 it
     * becomes "116.4,39.9".
     */
    private String center;

    //声明AMapLocationClient对象
    private AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = null;

    @Bind(R.id.nsvp_parking)
    NoScrollViewPager nsvp_parking;

    @Bind(R.id.iv_personal)
    ImageView iv_personal;

    @Bind(R.id.tv_city)
    TextView tv_city;

    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.iv_address)
    ImageView iv_address;

    @Bind(R.id.title)
    RelativeLayout rl_main_title;

    @Bind(R.id.rl_back_title)
    RelativeLayout rl_back_title;

    @Bind(R.id.iv_back)
    ImageView iv_back;

    ArrayList<Fragment> fragments;

    ParkReceiver receiver;

    List<ParkingOfAroundTaskDto> parkingTasks;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = inflater.getContext();
        View rootView = View.inflate(context, R.layout.parkingpager_main, null);
        // Binding must come before any use of the @Bind fields, such as tv_title here and
        // nsvp_parking in initViews.
        ButterKnife.bind(this, rootView);

        tv_title.setText("");

        // Shown before location starts; it is dismissed in loadPage when the token or center is
        // empty, and in onDestroy.
        super.progressDialog = LoadingDialog.create(context, 1);
        progressDialog.show();

        initViews();
        startLocation();

        //动态注册广播接收者
        receiver = new ParkReceiver();
        // The action string must match what senders use; this registration is undone by
        // unregisterReceiver in onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.MY_BROADCAST");
        // Not exported from API 33, so only this app's broadcasts reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, intentFilter);
        }

        return rootView;
    }

    //ViewPagerView
    @Override
    protected void initViews() {
        // Index 0 is the list page and index 1 the map page; location() and the title helpers
        // depend on this order.
        fragments = new ArrayList<Fragment>();
        fragments.add(new ParkingListPager());
        fragments.add(new ParkingMapPager());
        PagerAdapter pagerAdapter = new PagerAdapter(getChildFragmentManager(),fragments);
        nsvp_parking.setAdapter(pagerAdapter);
        nsvp_parking.setCurrentItem(0);
    }
    //高德定位
    private void startLocation() {
        // The null check keeps a single client; stopLocation sets the field back to null so a
        // later call can build a new one.
        if (locationClient == null) {
            // The listener is this pager, so fixes arrive in onLocationChanged; because
            // once-location is on, a single fix is requested.
            locationClient = new AMapLocationClient(context);
            // 初始化AMapLocationClientOption对象
            locationOption = new AMapLocationClientOption();
            // 设置定位监听
            locationClient.setLocationListener(this);
            // 设置定位模式为高精度模式
            locationOption.setLocationMode(AMapLocationMode.Hight_Accuracy);
            // 设置是否只定位一次
            locationOption.setOnceLocation(true);
            //设置定位请求超时时间
            locationOption.setHttpTimeOut(12000);
            //设置定位间隔
            locationOption.setInterval(11000);
            // 设置定位参数
            locationClient.setLocationOption(locationOption);
            // 启动定位
            locationClient.startLocation();
        }
    }

    //根据当前位置搜索停车场
    @Override
    protected void loadPage(String center, int radius, int pageSize, int pageIndex) {
        // The token is read fresh on each call into the inherited token field; with no token or no
        // center nothing is requested and the dialog is closed instead.
        SharedPreferences prefs = context.getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE);
        token = prefs.getString("token", "");
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(center)) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            return;
        }

        // A new loader is created per call, given this pager and the same paging values.
        new ParkingListLoader(this, context).request(context, center, radius, pageSize, pageIndex);
    }

    @OnClick(R.id.iv_personal)
    public void personalToggle(View view) {
        ((MainActivity) context).toggleMenu();
    }

    @OnClick(R.id.tv_city)
    public void selectCity(View view) {
        Intent intent = new Intent(context, CitySelectActivity.class);
        // Request code 0; the result is handled in onActivityResult, which checks only the result
        // code.
        startActivityForResult(intent, 0);
    }

    //处理城市选择返回结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is acted on: the city is read from the "cityBundle" extra, shown and
        // passed to CityDataLoader; any other result leaves the label unchanged.
        switch (resultCode) {
            case Activity.RESULT_OK:
                Bundle bundle = data.getBundleExtra("cityBundle");
                city = bundle.getString("city");
                tv_city.setText(city);

                new CityDataLoader(this, context).searchCity(city);
                break;

            default:
                break;
        }
    }

    @OnClick(R.id.iv_address)
    public void location(View view) {
        // Acts as a toggle: on the list page (0) it switches to the map, and on the map page (1)
        // it returns to the list.
        switch (nsvp_parking.getCurrentItem()) {
            case 0:
                showParkingMap();
                break;
            case 1:
                showMainTitle();
                break;
            default:
                break;
        }
    }

    private void showMainTitle() {
        nsvp_parking.setCurrentItem(0);//切换到列表页
        iv_address.setImageResource(R.mipmap.white_address);
        tv_title.setText("");
        rl_main_title.setVisibility(View.VISIBLE);
        rl_back_title.setVisibility(View.GONE);
    }

    private void showParkingMap() {
        nsvp_parking.setCurrentItem(1);
        // The icon swaps so the same button returns to the list while the map is shown; both
        // helpers keep the main title bar visible and the back bar hidden.
        iv_address.setImageResource(R.mipmap.back_list);
        tv_title.setText("停车场");
        rl_main_title.setVisibility(View.VISIBLE);
        rl_back_title.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_back)
    public void back(View view) {
        showMainTitle();
    }

    /**
     * 停止定位
     */
    private void stopLocation() {
        // 停止定位
        if (locationClient != null) {
            // Stopping comes before onDestroy releases the client; the field is nulled afterwards
            // in any case.
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    @Override
    public void onDestroy() {
        // Teardown undoes what onCreateView set up: the location client, then the receiver, then
        // the dialog.
        super.onDestroy();
        stopLocation();
        context.unregisterReceiver(receiver);

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // 定位成功回调信息，设置相关消息
            center = aMapLocation.getLongitude() + "," + aMapLocation.getLatitude();
            // Both coordinates being zero is treated as a failed fix and takes the same path as a
            // null location.
            if (center.equals("0.0,0.0")) {
                handleLocationFailure(context, tv_city);
            } else {
                city = formatCity(aMapLocation.getCity());
                // This is the same preferences file that MerchantListPager reads "center" and
                // "city" from, so its refreshes use this fix.
                SharedPreferences prefs = context.getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("city", city);
                editor.putString("center", center);
                editor.putString("Latitude", Double.toString(aMapLocation.getLatitude()));
                editor.putString("Longitude", Double.toString(aMapLocation.getLongitude()));
                editor.apply();
                // When handleSelectedCity returns true, no nearby load happens here. Otherwise the
                // located city fills the label only if the label is empty, so a city already shown
                // is kept.
                boolean userSelectCity = handleSelectedCity(context, city, tv_city);
                if (!userSelectCity) {
                    if (TextUtils.isEmpty(tv_city.getText().toString().trim())) {
                        tv_city.setText(city);
                    }
                    //定位成功时加载附近数据
                    loadPage(center, radius, pageSize, pageIndex);
                }
            }
        } else {
            Log.e("AmapErr", "定位失败," );
            handleLocationFailure(context, tv_city);
        }
    }


    //内部广播接收者
    public class ParkReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Empty cities and a city equal to the current label are ignored, so repeated
            // broadcasts for the same city start no new search.
            String city = intent.getStringExtra("city");
            if (!TextUtils.isEmpty(city)) {
                String oldCity = tv_city.getText().toString().trim();
                if (!city.equals(oldCity)) {
                    tv_city.setText(city);

                    // Uses the outer pager's context rather than the context passed to onReceive.
                    new CityBroadcastLoader(this, ParkingPager.this.context).searchCity(city);
                }
            }
        }
    }
}
