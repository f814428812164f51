/* Stand-in for AMap's location options (com.amap.api.location.AMapLocationClientOption). */
package com.amap.api.location;

public class AMapLocationClientOption {
    /** The stand-in's device has one way of locating; the mode changes nothing. */
    public enum AMapLocationMode { Hight_Accuracy }

    boolean once;
    long interval = 2000;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        this.once = once;
        return this;
    }

    /** No network is used to locate, so there is nothing to time out. */
    public AMapLocationClientOption setHttpTimeOut(long millis) {
        return this;
    }

    public AMapLocationClientOption setInterval(long millis) {
        interval = millis;
        return this;
    }
}
