/* Stand-in for AMap's own-location source (com.amap.api.maps.LocationSource), activated by AMap.setMyLocationEnabled. */
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
