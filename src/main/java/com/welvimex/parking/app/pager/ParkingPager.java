/*
 * Shows the parking tab: a pager that switches between a main page and a parking page, under a
 * title bar. onCreateView injects services, binds views and starts a single location request.
 * onLocationChanged saves the fix to shared preferences and calls loadParkings, which signs the
 * query with the saved token and starts ParkingAroundTask. The click methods, wired by
 * ParkingPager$$ViewBinder, toggle the sliding menu, open city selection and flip pages.
 */
package com.welvimex.parking.app.pager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.parking.util.SignUtil;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.welvimex.parking.app.R;
import com.welvimex.parking.app.activity.CitySelectActivity;
import com.welvimex.parking.app.bean.AroundParking;
import com.welvimex.parking.app.dagger.ApiService;
import com.welvimex.parking.app.dagger.AppModule;
import com.welvimex.parking.app.dagger.DaggerAppComponent;
import com.welvimex.parking.app.view.NoScrollViewPager;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class ParkingPager extends BasePager implements AMapLocationListener {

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

	public Context context;
	ApiService component;
	ArrayList<AroundParking> aroundParkings;
	/**
	 * Sent with every request and covered by the signature. pageNum is never changed, so only the
	 * first page of 5 within radius 1000 is requested.
	 */
	private int searchRadius = 1000;
	private int pageSize = 5;
	private int pageNum  = 1;

	/**
	 * Constructed with the fragment, so it handles messages on the looper of the thread that
	 * constructs the fragment.
	 */
	@SuppressLint("HandlerLeak")
	Handler dataHandler  = new ParkingListHandler(this);

	private AMapLocationClient locationClient = null;
	private AMapLocationClientOption locationOption = null;

	/**
	 * Holds the last good fix as "longitude,latitude". Unlike MerchantPager, this class keeps the
	 * fix here instead of in BasePager.center.
	 */
	private String lastCenter;

	/**
	 * Rereads the token on every call and starts ParkingAroundTask only when both the token and
	 * center are non-empty; otherwise it does nothing. It returns null in both cases.
	 */
	private List loadParkings(String center,int searchRadius,int pageSize,int pageNum){
		SharedPreferences sp = context.getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE);
		token = sp.getString("token", "");

		if(!TextUtils.isEmpty(token) && !TextUtils.isEmpty(center)){
			List<String> values = new ArrayList<String>();

			// The same four values, in this order, are signed and handed to the task. For example:
			// "120.15,30.28", "1000", "5", "1".
			values.add(String.valueOf(center));
			values.add(String.valueOf(searchRadius));//搜索范围
			values.add(String.valueOf(pageSize));//一页个数
			values.add(String.valueOf(pageNum));//页数

			String sign = SignUtil.sign(values, token);

			ParkingAroundTask parkingAroundTask =
					new ParkingAroundTask(this, center,searchRadius, pageSize, pageNum, sign);
			parkingAroundTask.start();
		}

		return null;
	}

	/**
	 * Index 1 is the parking page. The list icon marks that the next iv_address tap goes back, and
	 * the back bar stays hidden.
	 */
	private void showParkingPage(){
		nsvp_parking.setCurrentItem(1);
		iv_address.setImageResource(R.mipmap.list);
		tv_title.setText("停车场");
		rl_main_title.setVisibility(View.VISIBLE);
		rl_back_title.setVisibility(View.GONE);
	}

	/**
	 * Index 0 with the white address icon and an empty title. Both page methods keep rl_back_title
	 * hidden.
	 */
	private void showMainPage(){
		nsvp_parking.setCurrentItem(0);
		iv_address.setImageResource(R.mipmap.white_address);
		tv_title.setText("");
		rl_main_title.setVisibility(View.VISIBLE);
		rl_back_title.setVisibility(View.GONE);
	}

	/**
	 * The context must be a SlidingFragmentActivity, or the cast throws ClassCastException.
	 */
	@OnClick(R.id.iv_personal)
	public void personalToggle(View v) {
		((SlidingFragmentActivity) context).getSlidingMenu().toggle();
	}

	@OnClick(R.id.tv_city)
	public void selectCity(View v) {
		// Request code 0. BasePager.onActivityResult writes the picked city into tv_city on
		// RESULT_OK.
		startActivityForResult(new Intent(context, CitySelectActivity.class), 0);
	}

	@OnClick(R.id.iv_address)
	public void location(View v){
		// Index 0 shows the parking page and index 1 the main page; any other index changes
		// nothing.
		int index = nsvp_parking.getCurrentItem();
		switch (index) {
			case 0:
				showParkingPage();
				break;
			case 1:
				showMainPage();
				break;

		}
	}

	@OnClick(R.id.iv_back)
	public void back(View v) {
		showMainPage();
	}

	private void startLocation() {
		// At most one client exists; another call does nothing until stopLocation nulls the field.
		if(null == locationClient){
			//初始化定位
			locationClient = new AMapLocationClient(context);
			locationOption = new AMapLocationClientOption();
			//设置定位回调监听
			locationClient.setLocationListener(this);
			//设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
			locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
			// A single fix is requested, with a 12000 ms network timeout.
			locationOption.setOnceLocation(true);
            locationOption.setHttpTimeOut(12000);
			//设置定位间隔,单位毫秒
			locationOption.setInterval(11000);
			//给定位客户端对象设置定位参数
			locationClient.setLocationOption(locationOption);
			//启动定位
			locationClient.startLocation();
		}
	}

	private void stopLocation(){
		// Stops and releases the client, then nulls the field so startLocation can build a new
		// one.
		if (null != locationClient) {
			locationClient.stopLocation();
			locationClient.onDestroy();
		}
		locationClient = null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// personalToggle and the location client both use this context.
		this.context = inflater.getContext();
		
		// Runs before startLocation, so whatever it injects exists before the first fix arrives.
		DaggerAppComponent.builder().appModule(new AppModule(context)).build().
				inject(this);

		// Views must be bound before startLocation, because the fix writes tv_city.
		View view = View.inflate(context, R.layout.parkingpager_main, null);
		ButterKnife.bind(this, view);

		tv_title.setText("");

		startLocation();
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the location client started in onCreateView.
		stopLocation();
	}

	@Override
	public void onLocationChanged(AMapLocation loc) {
		// A failed fix carries an error code and no place: nothing is stored or requested.
		if (null != loc && loc.getErrorCode() == 0) {
			// The located city replaces any city picked through CitySelectActivity.
			tv_city.setText(loc.getCity());
			lastCenter = loc.getLongitude()+","+loc.getLatitude();
			Log.w("center",lastCenter);

			// Writes the same keys to the same file as MerchantPager, so the stored values come
			// from whichever tab got a fix last.
			SharedPreferences sp = context.getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			editor.putString("city", loc.getCity());
			editor.putString("center", lastCenter);
			editor.putString("Latitude",Double.toString(loc.getLatitude()));
			editor.putString("Longitude",Double.toString(loc.getLongitude()));
			editor.commit();

			// Passes the fields, so every fix asks for the same first page around the new center.
			loadParkings(lastCenter,searchRadius,pageSize,pageNum);
		} else {
			// A failed fix is only logged: no request is made and tv_city keeps its previous text.
			Log.e("AmapErr","定位失败,");
		}
	}
}
