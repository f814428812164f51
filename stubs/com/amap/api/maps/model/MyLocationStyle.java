/* Stand-in for AMap's own-location style (com.amap.api.maps.model.MyLocationStyle); the stand-in's map draws no own-location dot, so the style is not kept. */
package com.amap.api.maps.model;

public class MyLocationStyle {
    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        return this;
    }
}
