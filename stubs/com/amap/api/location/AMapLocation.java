/* Stand-in for AMap's location fix (com.amap.api.location.AMapLocation): a Location with its city. */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final String city;

    AMapLocation(double latitude, double longitude, String city) {
        super("amap");
        setLatitude(latitude);
        setLongitude(longitude);
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
