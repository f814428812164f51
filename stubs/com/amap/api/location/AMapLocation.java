/* Stand-in for AMap's location fix (com.amap.api.location.AMapLocation): a Location with its city, or a failed fix with its error code. */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final String city;
    private int errorCode;

    AMapLocation(double latitude, double longitude, String city) {
        super("amap");
        setLatitude(latitude);
        setLongitude(longitude);
        this.city = city;
    }

    /** A failed fix, as AMap gives one: the code, no coordinates (0, 0), an empty city. */
    AMapLocation(int errorCode) {
        this(0, 0, "");
        this.errorCode = errorCode;
    }

    /** 0 for a fix; else AMap's error code, e.g. 12 (no location permission). */
    public int getErrorCode() {
        return errorCode;
    }

    public String getCity() {
        return city;
    }
}
