/*
 * Opens the route screen from the saved current position to a destination given as
 * longitude,latitude text, after rejecting empty or zero coordinates.
 */
package com.welvimex.parking.app.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.services.core.LatLonPoint;
import com.welvimex.parking.app.activity.RouteActivity;

public class RouteUtils {

    public static void intoRoute(Context mContext, String start, String end) {
        // start is only checked; the start point itself comes from the center saved in
        // preferences.
        if (TextUtils.isEmpty(start) || "0.0,0.0".equals(start)) {
            Log.w("start", "起点坐标::" + start);
            return;
        }
        double startLatitude = Double.valueOf(SharePreferencesUtils.getLatitude(mContext));
        double startLongitude = Double.valueOf(SharePreferencesUtils.getLongitude(mContext));
        LatLonPoint startPoint = new LatLonPoint(startLatitude, startLongitude);
        if (TextUtils.isEmpty(end) || "0.0,0.0".equals(end)) {
            Log.w("end", "终点坐标::" + end);
            return;
        }
        // 坐标格式为 "经度,纬度"
        String[] locationArr = end.split(",");
        // Indexes swap because LatLonPoint takes latitude first: "116.4,39.9" gives latitude 39.9,
        // longitude 116.4.
        LatLonPoint endPoint = new LatLonPoint(Double.valueOf(locationArr[1]),
                Double.valueOf(locationArr[0]));
        Log.w("route loction", SharePreferencesUtils.getCenter(mContext) + "到" + end);
        Intent intent = new Intent(mContext, RouteActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("startPoint", startPoint);
        bundle.putParcelable("endPoint", endPoint);
        // RouteActivity must read both points from this inner bundle, not from the intent extras
        // directly.
        intent.putExtra("aroundParkingBundle", bundle);
        mContext.startActivity(intent);
    }

}
