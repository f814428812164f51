/*
 * Reads the user id and the stored map center from the app's private shared preferences, and
 * splits the center into longitude and latitude.
 */
package app.parking.util;

import android.content.Context;

public class ParkingPrefs {

	public static String getUserId(Context context)
	{
		return context.getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE).getString("userId", "");
	}
	
	public static String getCenterLng(Context context)
	{
		// center is stored as "lng,lat", e.g. "116.4,39.9" gives "116.4"; with the empty default
		// parts[0] is "".
		String center = getCenter(context);
		String[] parts = center.split(",");
		return parts[0];
	}
	
	public static String getCenterLat(Context context)
	{
		// Needs a stored center that contains a comma: "116.4,39.9" returns "39.9".
		String center = getCenter(context);
		String[] parts = center.split(",");
		return parts[1];
	}

	public static String getCenter(Context context)
	{
		return context.getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE).getString("center", "");
	}
}
