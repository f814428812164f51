package com.welvimex.parking.app.pager.parking;

import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.Interpolator;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

/**
 * 动画移动目标的任务
 * 
 * 
 */
class MarkerMoveRunnable implements Runnable {
	final ParkingMapPager pager;
	final long startTime;
	final Interpolator interpolator;
	final LatLng markerPosition;
	final LatLng raisedPosition;
	final Marker marker;
	final Handler handler;

	MarkerMoveRunnable(ParkingMapPager pager, long startTime,
			Interpolator interpolator, LatLng markerPosition,
			LatLng raisedPosition, Marker marker, Handler handler) {
		this.pager = pager;
		this.startTime = startTime;
		this.interpolator = interpolator;
		this.markerPosition = markerPosition;
		this.raisedPosition = raisedPosition;
		this.marker = marker;
		this.handler = handler;
	}

	@Override
	public void run() {
		long elapsed = SystemClock.uptimeMillis() - startTime;
		// The animation lasts 1500 ms. For example, 750 ms elapsed passes 0.5 to the interpolator.
		float t = interpolator.getInterpolation((float) elapsed
				/ 1500.0F); // 0.0f---1.0f
		// t weights markerPosition, so t=0 places the marker at raisedPosition and t=1 at
		// markerPosition. At t=0.25 it is a quarter marker position and three quarters raised.
		double lng = t * markerPosition.longitude + (1 - t)
				* raisedPosition.longitude;
		double lat = t * markerPosition.latitude + (1 - t)
				* raisedPosition.latitude;

		marker.setPosition(new LatLng(lat, lng));

		// 若动画还没进行完
		if (t < 1.0) {
			// 尝试延时16ms让出资源
			handler.postDelayed(this, 16);
		}

	}
}
