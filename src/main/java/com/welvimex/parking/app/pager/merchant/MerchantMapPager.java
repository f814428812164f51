/*
 * Fragment page that shows merchants as markers on an AMap map, built from the JSON array of
 * coupons that the list page caches in shared preferences under "merchantMessage". onCreateView
 * shows a loading dialog, binds the views, reads the cache, forwards onCreate to the map view and
 * builds the markers; the dialog closes when the map reports that it has loaded. Each marker
 * carries its coupon's JSON as its snippet, which the info window adapter parses for display and
 * the info window click passes to MerchantDetailActivity. Tapping a marker toggles it as the
 * selected one, and lifecycle calls are forwarded to the map view.
 */
package com.welvimex.parking.app.pager.merchant;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import app.parking.util.GsonUtil;
import app.parking.util.ParkingJsonParser;
import app.parking.util.ParkingPrefs;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.Projection;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.welvimex.parking.app.R;
import com.welvimex.parking.app.activity.MerchantDetailActivity;
import com.welvimex.parking.app.bean.Coupon;
import com.welvimex.parking.app.view.LoadingDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * Registers itself with the map as the info window adapter and as the click, load and drag
 * listener; see bindMapListeners.
 */
public class MerchantMapPager extends Fragment implements
		AMap.InfoWindowAdapter, AMap.OnInfoWindowClickListener,
		AMap.OnMapLoadedListener, AMap.OnMarkerClickListener,
		AMap.OnMarkerDragListener {

	public Context context;
	@Bind(R.id.cb_toggle)
	CheckBox cb_toggle;

	@ViewInject(R.id.tv_name)
	private TextView nameView;

	@ViewInject(R.id.tv_address)
	private TextView addressView;

	@ViewInject(R.id.tv_merchant_des)
	private TextView merchantDesView;

	@ViewInject(R.id.tv_distance)
	private TextView distanceView;

	// view
	@Bind(R.id.mv_map)
	TextureMapView mapView;

	// 地图实例
	private AMap aMap;

	// 选中的Marker
	private Marker selectedMarker = null;

	/**
	 * Shown in onCreateView and dismissed in onMapLoaded.
	 */
	LoadingDialog loadingDialog;

	// Data
	JSONArray couponsJson;
	/**
	 * Parsed from the same cached string as couponsJson, so index i in both describes the same
	 * coupon; addMarkersToMap relies on this pairing.
	 */
	ArrayList<Coupon> coupons;
	/**
	 * Rebuilt on every call to addMarkersToMap.
	 */
	private ArrayList<MarkerOptions> markerOptions;

	/**
	 * 从缓存加载商户数据
	 */
	private void loadCachedMerchants() {
		// Uses the same preferences file and key that MerchantRequestTask writes after a
		// successful first-page search.
		SharedPreferences settings = getContext().getSharedPreferences(
				"com.welvimex.parking.app", Context.MODE_PRIVATE);

		// Until a search result is cached the map has no merchants: an empty array.
		String merchantMessage = settings.getString("merchantMessage", "[]");

		try {
			// On a JSONException the error is only printed and the method returns normally,
			// leaving coupons as it was before.
			couponsJson = new JSONArray(merchantMessage);
			// 解析Json为coupons
			coupons = ParkingJsonParser.parseCoupons(merchantMessage);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void fillInfoWindow(Marker marker, View view) {
		// 商户信息
		if (!TextUtils.isEmpty(marker.getSnippet())) {
			// xUtils fills the @ViewInject text fields from this freshly inflated info window, so
			// the fields point at the current window's views.
			x.view().inject(this, view);

			// 获取优惠券信息,显示InfoWindow
			String jsonStr = marker.getSnippet();
			Gson gson = GsonUtil.createGson();
			Coupon coupon = gson.fromJson(jsonStr, Coupon.class);

			// Each text field is set only when its value is non-empty; otherwise it keeps the text
			// from the layout.
			if (!TextUtils.isEmpty(coupon.getMerchantUser().getUserName())) {
				nameView.setText(coupon.getMerchantUser().getUserName());
			}
			if (!TextUtils.isEmpty(coupon.getMerchantUser().getAddress())) {
				addressView.setText(coupon.getMerchantUser().getAddress());
			}

			if (!TextUtils.isEmpty(coupon.getMerchantUser().getDescription())) {
				merchantDesView.setText(coupon.getMerchantUser()
						.getDescription());
			}

			// Distance is shown only when a center has been stored. The stored latitude and
			// longitude strings go through Double.valueOf, which throws NumberFormatException for
			// non-numeric text.
			if (coupon.getMerchantUser() != null
					&& !TextUtils.isEmpty(ParkingPrefs.getCenter(context))) {
				LatLng merchantLatLng = new LatLng(coupon.getMerchantUser()
						.getLatitude(), coupon.getMerchantUser()
						.getLongitude());

				LatLng myLatLng = new LatLng(Double.valueOf(
						ParkingPrefs.getCenterLat(context)).doubleValue(),
						Double.valueOf(ParkingPrefs.getCenterLng(context))
								.doubleValue());

				// Straight-line distance in metres between the stored center and the merchant.
				float distance = AMapUtils.calculateLineDistance(myLatLng,
						merchantLatLng);

				// Formats to one decimal place, so a distance of 1234.56 is shown as "1234.6m".
				DecimalFormat df = new DecimalFormat(".0");
				distanceView.setText(df.format(distance) + "m");
			}
		}
	}

	/**
	 * 初始化地图
	 */
	private void setupMap() {
		if (aMap != null) {
			// Drops the overlays from an earlier setup; on the first call aMap is still null and
			// this step is skipped.
			aMap.clear();
		}

		aMap = mapView.getMap();

		// Listeners are attached to the freshly fetched map instance, and bindMapListeners adds
		// the markers only after that.
		bindMapListeners();

	}

	private void bindMapListeners() {

		/* 拖拽监听器 */
		aMap.setOnMarkerDragListener(this);

		/* 地图加载完成后回调接口 */
		aMap.setOnMapLoadedListener(this);

		/* 图标点击监听器 */
		aMap.setOnMarkerClickListener(this);

		/* 对自定义InfoWindows、默认InfoWindows的点击进行监听处理 */
		aMap.setOnInfoWindowClickListener(this);

		aMap.setInfoWindowAdapter(this);

		try {
			// 添加Merchant覆盖物
			addMarkersToMap();
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	private void addMarkersToMap() throws JSONException {

		// Removes every existing overlay, so the markers always mirror the current coupons list.
		aMap.clear();

		markerOptions = new ArrayList<MarkerOptions>();

		for (int i = 0; i < coupons.size(); i++) {
			Coupon coupon = coupons.get(i);
			Log.w("addMarkersToMap", coupon.toString());
			// 坐标
			LatLng latLng = new LatLng(coupon.getMerchantUser().getLatitude(),
					coupon.getMerchantUser().getLongitude());

			// The snippet set below holds the raw JSON of the matching couponsJson entry;
			// fillInfoWindow and onInfoWindowClick read it back from the marker.
			MarkerOptions options = new MarkerOptions();

			// 设置商户位置
			options.position(latLng);

			// 设置优惠券信息
			options.snippet(this.couponsJson.get(i).toString());

			// 设置可拖拽
			options.draggable(true);
			// 设置商户图标
			options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
					.decodeResource(getResources(), R.mipmap.merchant)));

			// 允许Marker呈平面显示
			options.setFlat(true);

			markerOptions.add(options);
		}

		// 地图中添加Merchant
		aMap.addMarkers(markerOptions, true);
	}

	/**
	 * 显示动画
	 * 
	 * @param marker
	 */
	public void animateMarker(final Marker marker) {
		// The no-argument Handler binds to the calling thread's looper, so every animation frame
		// runs on the thread that called this method.
		final Handler handler = new Handler();
		final long start = SystemClock.uptimeMillis();
		final Projection proj = aMap.getProjection();
		final LatLng markerLatlng = marker.getPosition();
		// The start point lies 100 screen pixels above the marker: its screen location is shifted
		// up (negative y) and projected back to coordinates, so the length of the drop on the map
		// depends on the current zoom.
		Point markerPoint = proj.toScreenLocation(markerLatlng);
		markerPoint.offset(0, -100);
		final LatLng startLatLng = proj.fromScreenLocation(markerPoint);

		final BounceInterpolator interpolator = new BounceInterpolator();
		// The first frame runs at once, and the runnable then reposts itself every 16 ms.
		handler.post(new MarkerAnimationRunnable(this, start, interpolator,
				markerLatlng, startLatLng, marker, handler));
	}

	@Override
	public View getInfoContents(Marker marker) {
		Toast.makeText(context, "getInfoContents()", Toast.LENGTH_SHORT).show();
		return null;

	}

	@Override
	public View getInfoWindow(Marker marker) {

		// A new view is inflated for every window request, and fillInfoWindow then fills it from
		// the marker's snippet.
		View infoWindow = View.inflate(context, R.layout.merchant_map_marker,
				null);

		// 填充InfoWidow
		fillInfoWindow(marker, infoWindow);

		return infoWindow;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Keeps the inflater's context for the toasts, the loading dialog, the info window views
		// and the detail intent.
		this.context = inflater.getContext();

		/* 弹出Dialog 显示正在加载 */
		loadingDialog = LoadingDialog.createLoadingDialog(context, 1);
		loadingDialog.show();

		// 创建View
		View view = View.inflate(context, R.layout.parking_map_main, null);

		// 注入ButterKnife
		ButterKnife.bind(this, view);

		// Hides the toggle from the shared layout on this page. The cache is read next, before
		// setupMap, because setupMap builds the markers from coupons.
		cb_toggle.setVisibility(View.GONE);

		// 从缓存加载Merchant信息
		loadCachedMerchants();

		// 创建MapView
		mapView.onCreate(savedInstanceState);

		// 初始化操作
		setupMap();

		return view;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// The pager builds this page beside the list, so it reloads the cache each time it is shown.
		if (isVisibleToUser && mapView != null) {
			// mapView is null until onCreateView has bound the views, so calls made before then do
			// nothing here.
			loadCachedMerchants();
			setupMap();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// 销毁地图
		mapView.onDestroy();
	}

	@Override
	public void onInfoWindowClick(Marker marker) {

		/* 启动商户详情Activity */
		Intent intent = new Intent(context, MerchantDetailActivity.class);

		// The snippet is the coupon JSON, passed on as the "couponStr" extra.
		String couponStr = marker.getSnippet();
		intent.putExtra("couponStr", couponStr);
		context.startActivity(intent);

	}

	/**
	 * 地图加载成功回调
	 */
	@Override
	public void onMapLoaded() {
		// Closes the loading dialog that onCreateView opened.
		loadingDialog.dismiss();
	}

	/**
	 * 对于可点击的图标，设置点击时显示的内容。InfoWindow
	 */
	@Override
	public boolean onMarkerClick(Marker marker) {

		if (aMap != null) {
			// A second tap on the selected marker hides its window and clears the selection. A tap
			// on any other marker animates it and makes it the selected one.
			if (marker.equals(selectedMarker)) {
				// 隐藏
				marker.hideInfoWindow();
				// 清空选中商户
				selectedMarker = null;
			} else {

				// 显示动画
				animateMarker(marker);

				// 设置选中商户
				selectedMarker = marker;
			}

		}
		// Returning false leaves the map's default marker-click handling in place.
		return false;
	}

	@Override
	public void onMarkerDrag(Marker marker) {
		// Markers are made draggable in addMarkersToMap, and each drag callback only shows a
		// toast.
		Toast.makeText(context, "onMakerDrag", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onMarkerDragEnd(Marker marker) {
		Toast.makeText(context, "onMarkerDragEnd", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onMarkerDragStart(Marker marker) {
		Toast.makeText(context, "onMarkerDrag", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onPause() {
		super.onPause();
		// 生命周期管理
		mapView.onPause();
	}

	// 生命周期管理
	@Override
	public void onResume() {
		super.onResume();
		// 生命周期管理
		mapView.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// 生命周期管理
		mapView.onSaveInstanceState(outState);
	}
}
