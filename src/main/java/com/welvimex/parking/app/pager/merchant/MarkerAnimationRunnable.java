/*
 * Draws one animation frame that drops a tapped map marker from a point above it back onto its own
 * position, shaped by the given interpolator. MerchantMapPager.animateMarker posts the first
 * frame, and each frame reposts itself on the same Handler until the interpolation reaches 1.
 */
package com.welvimex.parking.app.pager.merchant;

import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.Interpolator;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

class MarkerAnimationRunnable implements Runnable {
  final Handler handler;

  final MerchantMapPager pager;

  final LatLng markerPosition;
  final LatLng raisedPosition;
  final long startTime;
  final Interpolator interpolator;
  final Marker marker;

  MarkerAnimationRunnable(MerchantMapPager pager, long startTime, Interpolator interpolator,
      LatLng markerPosition, LatLng raisedPosition, Marker marker, Handler handler) {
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
    // Progress runs over a fixed 1500 ms: an elapsed time of 750 ms feeds 0.5 to the interpolator,
    // and 1500 ms feeds 1.0.
    float t = interpolator.getInterpolation((float) elapsed / 1500);
    // Blends the two points linearly, so t = 0 places the marker at raisedPosition and t = 1
    // places it at markerPosition.
    double lng = t * markerPosition.longitude + (1 - t) * raisedPosition.longitude;
    double lat = t * markerPosition.latitude + (1 - t) * raisedPosition.latitude;
    marker.setIcon(null);
    marker.setPosition(new LatLng(lat, lng));

    if (t < 1.0) {
      // Post again 16ms later.
      handler.postDelayed(this, 16);
    }
  }
}
