/*
 * Stand-in for AMap's location client (com.amap.api.location.AMapLocationClient). The device here
 * has no positioning: each fix is the place named by the Java system property
 *   amap.location = "lng,lat,city"   (default "116.3974,39.9088,北京市": Tiananmen, Beijing)
 * read anew for every fix, so a test or the start command can move the device; a lone AMap error
 * code there instead (e.g. "12", no location permission) makes each fix fail with that code.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    /** Delivers one fix on the main thread; while not set to a single fix, again every interval. */
    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            String[] place = System.getProperty("amap.location", "116.3974,39.9088,北京市").split(",", 3);
            AMapLocation location = place.length < 2 ? new AMapLocation(Integer.parseInt(place[0].trim()))
                    : new AMapLocation(Double.parseDouble(place[1].trim()),
                    Double.parseDouble(place[0].trim()), place.length > 2 ? place[2].trim() : "");
            if (!option.once) {
                main.postDelayed(this, option.interval);
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** The option is kept, not copied: changes made to it afterwards still apply. */
    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        main.removeCallbacks(fix);
        main.post(fix);
    }

    public void stopLocation() {
        main.removeCallbacks(fix);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
