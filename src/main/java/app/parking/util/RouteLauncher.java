/*
 * Opens RouteActivity with two LatLonPoint parcelables in a bundle. The start point comes from the
 * stored map center, not from the start argument, which is only checked; the end point is parsed
 * from a "lng,lat" string.
 */
package app.parking.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.services.core.LatLonPoint;
import com.welvimex.parking.app.activity.RouteActivity;

public class RouteLauncher
{
	
	public static void navigateToRoute(Context context, String start, String end)
	{
		// An empty or "0.0,0.0" start or end logs a warning and returns without navigating.
		if(TextUtils.isEmpty(start) || "0.0,0.0".equals(start))
		{
			Log.w("start","起点坐标::"+ start);
			return;
		}
		
		// The stored center must hold two numbers, or parsing throws NumberFormatException.
		double startLat = Double.valueOf(ParkingPrefs.getCenterLat(context));
		double startLon = Double.valueOf(ParkingPrefs.getCenterLng(context));
		
		final LatLonPoint startPoint = new LatLonPoint(startLat, startLon);
		
		if(TextUtils.isEmpty(end) || "0.0,0.0".equals(end))
		{
			Log.w("end","终点坐标::"+ end);
			return;
		}
		
		double endLat;
		double endLon;			
		// end puts longitude first: "116.4,39.9" gives endLat 39.9 and endLon 116.4, while
		// LatLonPoint takes latitude first.
		String[] endLngLat = end.split(",");
		endLat = Double.valueOf(endLngLat[1]);
		endLon = Double.valueOf(endLngLat[0]);
		
		final LatLonPoint endPoint = new LatLonPoint(endLat, endLon);
		
		Log.w("route loction", ParkingPrefs.getCenter(context) + "到" + end);
		
		Intent intent = new Intent(context, RouteActivity.class);
		Bundle bundle = new Bundle();
		bundle.putParcelable("startPoint", startPoint);
		bundle.putParcelable("endPoint", endPoint);
		intent.putExtra("aroundParkingBundle", bundle);
		context.startActivity(intent);
	}

}
