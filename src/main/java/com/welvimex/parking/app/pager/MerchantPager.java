/*
 * Shows the merchant tab: a pager that switches between index 0 (MerchantListPager) and index 1
 * (MerchantMapPager), under a title bar with city, title and address icon. onCreateView injects
 * services, binds views, shows a loading dialog and starts a single location request.
 * onLocationChanged saves the fix and calls loadMerchants, which signs the query with the saved
 * token and starts MerchantAroundTask. That task fills coupons and posts them to dataHandler, and
 * MerchantDataHandler then builds the pages. The click methods are reached through the listener
 * classes and switch the page and the title bar.
 */
package com.welvimex.parking.app.pager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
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
import com.welvimex.parking.app.bean.Coupon;
import com.welvimex.parking.app.dagger.ApiService;
import com.welvimex.parking.app.dagger.AppModule;
import com.welvimex.parking.app.dagger.DaggerAppComponent;
import com.welvimex.parking.app.view.LoadingDialog;
import com.welvimex.parking.app.view.NoScrollViewPager;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class MerchantPager extends BasePager implements AMapLocationListener {
	/**
	 * Set by MerchantDataHandler; null until the first successful merchant result arrives.
	 */
	ArrayList<Fragment> pagers;
	public Context context;
	ApiService component;
	public ArrayList<Coupon> coupons;
	/**
	 * Created in onCreateView. It is dismissed by MerchantAroundTask, by loadMerchants when it
	 * cannot send, or after a failed fix.
	 */
	LoadingDialog loadingDialog;

	@Bind(R.id.nsvp_merchant)
	NoScrollViewPager nsvp_merchant;

	@Bind(R.id.tv_city)
	TextView tv_city;

	@Bind(R.id.tv_title)
	TextView tv_title;

	@Bind(R.id.iv_address)
	ImageView iv_address;
	
	@Bind(R.id.title)
	RelativeLayout rl_main_title;

	/**
	 * Sent with every request and covered by the signature. pageNum is never changed, so only the
	 * first page of 5 merchants within radius 1000 is requested.
	 */
	private int searchRadius = 1000;
	private int pageSize = 5;
	private int pageNum  = 1;

	/**
	 * Constructed with the fragment, so it handles messages on the looper of the thread that
	 * constructs the fragment. MerchantAroundTask posts the coupon list here.
	 */
	@SuppressLint("HandlerLeak")
	Handler dataHandler  = new MerchantDataHandler(this);

	private AlertDialog alertDialog = null;

	private AMapLocationClient locationClient = null;
	private AMapLocationClientOption locationOption = null;

	/**
	 * The cast requires the context to be a SlidingFragmentActivity; any other host throws
	 * ClassCastException.
	 */
	@OnClick(R.id.iv_personal)
	public void personalToggle(View v) {
		((SlidingFragmentActivity) context).getSlidingMenu().toggle();
	}

	/**
	 * Brings index 0 to the front and resets the bar: white address icon and an empty title.
	 */
	private void showMainPage(){
		nsvp_merchant.setCurrentItem(0);
		iv_address.setImageResource(R.mipmap.white_address);
		tv_title.setText("");
		rl_main_title.setVisibility(View.VISIBLE);
	}

	/**
	 * Rereads the token on every call. With no token or no center, no request is made, so the
	 * dialog is dismissed here because no task will do it.
	 */
	private void loadMerchants(Context context,String center,int searchRadius,int pageSize,int pageNum){
		SharedPreferences sp = context.getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE);
		token = sp.getString("token", "");
		
		if(!TextUtils.isEmpty(token) && !TextUtils.isEmpty(center)){
			List<String> values = new ArrayList<String>();

			// These four values are signed in this order. For example, a center of 120.15,30.28
			// gives "120.15,30.28", "1000", "5", "1".
			values.add(String.valueOf(center));
			values.add(String.valueOf(searchRadius));//搜索范围
			values.add(String.valueOf(pageSize));//一页个数
			values.add(String.valueOf(pageNum));//页数

			String sign = SignUtil.sign(values, token);

			MerchantAroundTask merchantAroundTask =
					new MerchantAroundTask(this, center,searchRadius, pageSize, pageNum, sign,context);
			merchantAroundTask.start();
		} else {
			if(null != loadingDialog){
				loadingDialog.dismiss();
			}
		}
	}

	@OnClick(R.id.tv_city)
	public void selectCity(View v) {
		// Request code 0 is never checked. BasePager.onActivityResult writes the chosen city into
		// tv_city for any RESULT_OK result.
		startActivityForResult(new Intent(context, CitySelectActivity.class), 0);
	}

	/**
	 * Brings index 1 to the front. The list icon marks that the next iv_address tap goes back, and
	 * the title reads 商家.
	 */
	private void showMerchantPage(){
		nsvp_merchant.setCurrentItem(1);
		nsvp_merchant.getChildCount();
		iv_address.setImageResource(R.mipmap.list);
		tv_title.setText("商家");
		rl_main_title.setVisibility(View.VISIBLE);
	}

	@OnClick(R.id.iv_address)
	public void location(View v){
		// Ignores taps until the pager has child pages, that is, after MerchantDataHandler has set
		// an adapter, and also after unbind has nulled the field.
		if(null == nsvp_merchant||nsvp_merchant.getChildCount()<=0){return;}
		int index = nsvp_merchant.getCurrentItem();
		// Index 0 goes to 1 and index 1 goes to 0; any other index changes nothing.
		switch (index) {
			case 0:
				showMerchantPage();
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
		// An existing client is kept, so repeated calls never start a second one until
		// stopLocation clears the field.
		if(null == locationClient){
			//初始化定位
			locationClient = new AMapLocationClient(context);
			locationOption = new AMapLocationClientOption();
			//设置定位回调监听
			locationClient.setLocationListener(this);
			//设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
			locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
			// Asks for a single fix, and 12000 ms bounds the network request made for it.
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
	
	/**
	 * 停止定位
	 */
	private void stopLocation(){
		// Stops and releases the client, then nulls the field so a later startLocation builds a
		// fresh one.
		if (null != locationClient) {
			locationClient.stopLocation();
			locationClient.onDestroy();
		}
		locationClient = null;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// personalToggle casts this context to SlidingFragmentActivity, and the location client is
		// built with it.
		this.context = inflater.getContext();
		
		// Runs before startLocation, so whatever it injects exists before the first fix can
		// trigger a request.
		DaggerAppComponent.builder().appModule(new AppModule(context)).build().
				inject(this);

		View view = View.inflate(inflater.getContext(), R.layout.merchantpager_main, null);
		// Binding must come before tv_title is used and before any fix, because onLocationChanged
		// writes tv_city.
		ButterKnife.bind(this, view);

		tv_title.setText("");

		// The dialog stays up until the merchant request finishes, fails, or is skipped for lack
		// of a token or center or of a fix.
		loadingDialog = LoadingDialog.createLoadingDialog(context, 1);
		loadingDialog.show();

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
		// center is "longitude,latitude" with longitude first, e.g. "120.15,30.28".
		// A failed fix carries an error code and no place: nothing is stored or requested.
		if (null != loc && loc.getErrorCode() == 0) {//定位数据不为空
 			//解析定位结果
			center = loc.getLongitude()+","+loc.getLatitude();
			Log.w("center",center);

			// Saves the city, the center string and both coordinates as strings in the same
			// preferences file that holds the token.
			SharedPreferences sp = context.getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			editor.putString("city", loc.getCity());
			editor.putString("center", center);
            editor.putString("Latitude",Double.toString(loc.getLatitude()));
            editor.putString("Longitude",Double.toString(loc.getLongitude()));
            editor.commit();

			// The located city overwrites whatever tv_city showed, including a city picked
			// earlier.
			tv_city.setText(loc.getCity());
			// Passes the fields, not new values, so every fix requests the same first page.
			loadMerchants(context,center,searchRadius,pageSize,pageNum);
		} else {
			Log.e("AmapErr","定位失败,");
			// A failed fix never reaches loadMerchants, so the dialog is dismissed here.
			if(null != loadingDialog){
				loadingDialog.dismiss();
			}
		}
	}
}
