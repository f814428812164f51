/*
 * Stand-in for AMap's geocoding (com.amap.api.services.geocoder.GeocodeSearch), answered from the
 * place list (core/places.txt) instead of AMap's server: the places of the query's city whose
 * district and name contain the query, or whose name the query contains. The result (code 0, the
 * list empty when nothing matches) comes on the main thread.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String name = query.locationName == null ? "" : query.locationName.trim();
            List<GeocodeAddress> found = new ArrayList<>();
            for (String[] place : Places.in(query.city)) {
                if (!name.isEmpty() && ((place[1] + place[0]).contains(name) || name.contains(place[0]))) {
                    found.add(new GeocodeAddress(new LatLonPoint(Double.parseDouble(place[5]), Double.parseDouble(place[4]))));
                }
            }
            if (listener != null) {
                listener.onGeocodeSearched(new GeocodeResult(found), 0);
            }
        });
    }
}
