/*
 * Provides a map fragment that shows the user's location alongside markers supplied by subclasses.
 * onCreateView shows a loading dialog, binds the views and forwards the saved state to the map
 * view. It then lets the subclass set up its views before initMap fetches the map, registers this
 * class for marker, info-window and load events, and calls loadData. The map drives location
 * through activate and deactivate, and onLocationChanged records lastLocation, which onMapLoaded
 * and marker clicks use to frame the camera and decide whether to animate.
 */
package com.welvimex.parking.app.pager;

import android.content.Context;
import android.graphics.Color;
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

import butterknife.Bind;
import butterknife.ButterKnife;

import bx.AppUtil;
import bx.ToastUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMap.InfoWindowAdapter;
import com.amap.api.maps.AMap.OnInfoWindowClickListener;
import com.amap.api.maps.AMap.OnMapLoadedListener;
import com.amap.api.maps.AMap.OnMarkerClickListener;
import com.amap.api.maps.AMap.OnMarkerDragListener;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.LocationSource.OnLocationChangedListener;
import com.amap.api.maps.Projection;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.welvimex.parking.app.R;
import com.welvimex.parking.app.view.LoadingDialog;

import java.util.ArrayList;

//Base Map View
public abstract class BaseMapPager extends Fragment implements AMapLocationListener,
		InfoWindowAdapter, OnInfoWindowClickListener,
		OnMapLoadedListener, OnMarkerClickListener, OnMarkerDragListener,
		LocationSource {
	@Bind(R.id.mv_map)
	TextureMapView mapView;
	@Bind(R.id.cb_toggle)
	public CheckBox cb_toggle;

	public Context context;

	private AMapLocationClient locationClient;
	private AMapLocationClientOption locationOption;
	private OnLocationChangedListener locationListener;

	private Marker selectedMarker = null;
	/**
	 * Most recent usable fix; null until onLocationChanged receives a non-zero longitude and
	 * latitude.
	 */
	LatLng lastLocation;

	/**
	 * 地图数据加载
	 */
	protected abstract void loadData();

	protected abstract void initViews();//Children View setup

	protected abstract void onInfoWindowClicked(Marker marker);

	protected abstract void fitMapToMarkers();

	protected abstract View createInfoWindow(Marker marker);//For info window type

	/**
	 * Markers the subclass intends to show; onMapLoaded frames the camera around all of their
	 * positions when the list is non-empty.
	 */
	protected ArrayList<MarkerOptions> markerOptions;//visible markers

	protected AMap map;
	
	protected LoadingDialog progressDialog;
	
	protected abstract void releaseResources();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context = inflater.getContext();

		progressDialog = LoadingDialog.createDialog(context, 1);
		progressDialog.show();
		
		View view = View.inflate(context, R.layout.parking_map_main, null);
		ButterKnife.bind(this, view);
		// The map view must receive onCreate before initMap asks it for the map.
		mapView.onCreate(savedInstanceState);

		initViews();
		initMap();
		return view;
	}

	/**
	 * 初始化AMap对象
	 */
	private void initMap() {
		// On a recreated view the fragment may still hold the previous map, so that map is cleared
		// before being replaced.
		if (map != null) {
			map.clear();
		}
		map = mapView.getMap();

		setupMapListeners();
	}

	/**
	 * 设置一些amap的属性
	 */
	private void setupMapListeners() {
		map.setOnMarkerDragListener(this);// 设置marker可拖拽事件监听器
		map.setOnMapLoadedListener(this);// 设置amap加载成功事件监听器
		map.setOnMarkerClickListener(this);// 设置点击marker事件监听器
		map.setOnInfoWindowClickListener(this);// 设置点击infoWindow事件监听器
		map.setInfoWindowAdapter(this);// 设置自定义InfoWindow样式

		loadData();//可在不同模式下自定义商户加载方式

		// 定位我的位置
		MyLocationStyle style = new MyLocationStyle();
		style.myLocationIcon(BitmapDescriptorFactory
				.defaultMarker(BitmapDescriptorFactory.HUE_AZURE));// 设置小蓝点的图标
		style.radiusFillColor(Color.argb(100, 65, 120, 188));// 设置圆形的填充颜色
		style.strokeColor(Color.argb(100, 65, 120, 188));// 设置圆形的边框颜色
		map.setMyLocationStyle(style);// 设置定位蓝点的Style
		map.setLocationSource(this);// 设置定位监听
		map.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
		// Enabling the location layer lets the map call activate with its listener, which starts
		// the location client.
		map.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
		map.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);// 设置定位的类型为定位模式
	}

	@Override
	public void onMarkerDragStart(Marker marker) {
	}

	@Override
	public void onMarkerDrag(Marker marker) {
	}

	@Override
	public void onMarkerDragEnd(Marker marker) {
	}

	/**
	 * 地图加载完成
	 */
	@Override
	public void onMapLoaded() {
		fitMapToMarkers();

		LatLngBounds.Builder builder = new LatLngBounds.Builder();
		String currentCity = AppUtil.getCurrentCity(context);
		String locationCity = AppUtil.getLocationCity(context);
		// The user's own position is framed only when no city is selected or the selected city is
		// where the user is.
		if (TextUtils.isEmpty(currentCity) || locationCity.equals(currentCity)) {
			if (lastLocation != null) {
				builder.include(lastLocation);
			}
		}

		if (markerOptions != null && markerOptions.size() > 0) {
			for (int x = 0; x < markerOptions.size(); x++) {
				builder.include(markerOptions.get(x).getPosition());
			}
		} else {
			// With no markers and a selected city, framing is handed to AddressFitTask with the
			// builder, and the method returns, skipping the camera move below.
			if (!TextUtils.isEmpty(currentCity)) {
				AddressFitTask t = new AddressFitTask(this, context, builder);
				t.searchCity(currentCity);
				return;
			}
		}

		LatLngBounds bounds = builder.build();
		// The 150 is padding in pixels between the bounds and the map edge.
		map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150));
	}

	/**
	 * 查看停车场操作
	 */
	@Override
	public boolean onMarkerClick(Marker marker) {
		if (null != map) {
			handleMarkerClick(marker);
		}
		// Returning false lets the map's default marker handling still run after
		// handleMarkerClick.
		return false;// return true时，只执行监听的回调方法，而不触发默认事件处理机制。
	}

	private void handleMarkerClick(Marker marker) {
		// Tapping the selected marker again hides its info window and clears the selection; any
		// other marker becomes selected.
		if (marker.equals(selectedMarker)) {
			marker.hideInfoWindow();
			selectedMarker = null;
		} else {
			if (lastLocation != null) {
				// Positions are compared as "longitude,latitude" strings, so a marker at the
				// user's own fix is selected without the bounce animation.
				String el = String.valueOf(marker.getPosition().longitude + ","
						+ marker.getPosition().latitude);
				String mrl = String.valueOf(lastLocation.longitude + ","
						+ lastLocation.latitude);
				
				if (!el.equals(mrl)) {
					animateMarkerToCenter(marker);
				}
			} else {
				animateMarkerToCenter(marker);
			}
			selectedMarker = marker;
		}
	}

	public void animateMarkerToCenter(final Marker marker) {
		final Handler handler = new Handler();
		final long start = SystemClock.uptimeMillis();
		Projection proj = map.getProjection();
		final LatLng markerLatlng = marker.getPosition();

		// The start point is the marker's screen position moved 100 pixels up, converted back to a
		// map coordinate so the animation runs between two map positions.
		Point markerPoint = proj.toScreenLocation(markerLatlng);
		markerPoint.offset(0, -100);
		final LatLng startLatLng = proj.fromScreenLocation(markerPoint);
		
		final BounceInterpolator interpolator = new BounceInterpolator();
		
		// The handler is created on the calling thread's looper, so the runnable first runs on
		// that thread.
		handler.post(new MarkerBounceRunnable(this, start, interpolator, markerLatlng, startLatLng, marker, handler));
	}

	@Override
	public void onInfoWindowClick(Marker marker) {
		onInfoWindowClicked(marker);//implemented by children
	}

	@Override
	public View getInfoWindow(Marker marker) {
		return createInfoWindow(marker);//implemented by children
	}

	@Override
	public View getInfoContents(Marker marker) {
		return null;//使用默认
	}

	@Override
	public void onResume() {
		super.onResume();

		mapView.onResume();
	}
	
	@Override
	public void onPause() {
		super.onPause();

		mapView.onPause();
		// Location stops on every pause; deactivate destroys and nulls the client so a later
		// activate builds a new one.
		deactivate();
	}
	
	/**
	 * 开始定位
	 */
	@Override
	public void activate(OnLocationChangedListener listener) {
		locationListener = listener;
		// Only an activate with no existing client creates and starts one; while a client exists,
		// a repeat call just replaces the listener.
		if (locationClient == null) {
			locationClient = new AMapLocationClient(context);
			locationOption = new AMapLocationClientOption();
			// 设置定位监听
			locationClient.setLocationListener(this);
			//设置为高精度定位模式
			locationOption.setLocationMode(AMapLocationMode.Hight_Accuracy);
			locationClient.setLocationOption(locationOption);
			// 开始定位
			locationClient.startLocation();
		}
	}

	/**
	 * 停止定位
	 */
	@Override
	public void deactivate() {
		// Clearing the listener first makes onLocationChanged ignore any late fixes.
		locationListener = null;
		if (locationClient != null) {
			locationClient.stopLocation();//停止定位并不销毁定位客户端
			locationClient.onDestroy();//停止定位并销毁定位客户端
		}
		locationClient = null;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		mapView.onSaveInstanceState(outState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (progressDialog != null){
            progressDialog.dismiss();
        }

        mapView.onDestroy();

		// The client may already be null here because deactivate, run from onPause, nulls it.
		if (locationClient != null) {
			locationClient.onDestroy();
		}

		// Subclass cleanup runs last, after the map view and location client are destroyed.
		releaseResources();
	}

	@Override
	public void onLocationChanged(AMapLocation amapLocation) {
		if (locationListener != null && amapLocation != null) {
			if (amapLocation != null && amapLocation.getErrorCode() == 0) {
				locationListener.onLocationChanged(amapLocation);// 显示系统小蓝点

				// Coordinates are tested through their string form, so only an exact positive zero
				// matches. A longitude of 0.0 triggers the fixed-city fallback, while a non-zero
				// longitude with latitude 0.0 leaves lastLocation unchanged.
				if (!"0.0".equals(Double.toString(amapLocation.getLongitude()))){
					if(!"0.0".equals(Double.toString(amapLocation.getLatitude()))) {
						// LatLng takes latitude first, so a fix at longitude 120.0 and latitude
						// 30.0 becomes LatLng(30.0, 120.0).
						lastLocation = new LatLng(amapLocation.getLatitude(),
								amapLocation.getLongitude());
					}
				}else{// 经度为0时以北京为默认城市
					ZeroLocationFallback t = new ZeroLocationFallback(this, context);
                    t.locateCity("北京");
				}
			} else {
				// On a non-zero error code the failure is logged and shown, and
				// FailedLocationFallback is asked to locate the same fixed city.
				Log.e("AmapErr", "定位失败," + amapLocation.getErrorCode()
						+ ": " + amapLocation.getErrorInfo());
				ToastUtil.showWarning(context, "定位失败");

				FailedLocationFallback t = new FailedLocationFallback(this, context);
                t.locateCity("北京");
			}
		}
	}
}
