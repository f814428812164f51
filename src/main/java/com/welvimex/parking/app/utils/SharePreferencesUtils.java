/*
 * Reads the user id and the saved map center from the app's private preferences, splitting the
 * center text at its comma into longitude and latitude.
 */
package com.welvimex.parking.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreferencesUtils {
    public static String getUserId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("com.welvimex.parking.app", context.MODE_PRIVATE);
        String userId = preferences.getString("userId", "");
        return userId;
    }

    public static String getLongitude(Context context) {
        String longitude = getCenter(context).split(",")[0];
        return longitude;
    }

    public static String getLatitude(Context context) {
        // With no saved center the text is empty, split yields one element and index 1 throws
        // ArrayIndexOutOfBoundsException.
        String latitude = getCenter(context).split(",")[1];
        return latitude;
    }

    public static String getCenter(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("com.welvimex.parking.app", context.MODE_PRIVATE);
        String centerString = preferences.getString("center", "");
        return centerString;
    }
}
