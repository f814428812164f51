/* Stand-in for AMap's geocoding query (com.amap.api.services.geocoder.GeocodeQuery): a place's name and the city to look in. */
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    final String locationName;
    final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }
}
