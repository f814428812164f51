/*
 * Stand-in for AMap's screen projection (com.amap.api.maps.Projection): Web Mercator at the camera's
 * zoom (256 px world at zoom 0), the camera centre at the middle of the map view.
 */
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

public class Projection {
    private final double scale, centerX, centerY, halfWidth, halfHeight;

    Projection(LatLng center, float zoom, int width, int height) {
        scale = 256 * Math.pow(2, zoom);
        centerX = x(center.longitude);
        centerY = y(center.latitude);
        halfWidth = width / 2.0;
        halfHeight = height / 2.0;
    }

    /** World x in 0..1, west to east. */
    static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    /** World y in 0..1, north to south. */
    static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static LatLng latLng(double x, double y) {
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
    }

    public Point toScreenLocation(LatLng point) {
        return new Point((int) Math.round((x(point.longitude) - centerX) * scale + halfWidth),
                (int) Math.round((y(point.latitude) - centerY) * scale + halfHeight));
    }

    public LatLng fromScreenLocation(Point point) {
        return latLng(centerX + (point.x - halfWidth) / scale, centerY + (point.y - halfHeight) / scale);
    }
}
