package util;

import android.content.Context;

public class AppUtil {
    /** The city of the last location fix, which the parking and merchant pagers save; "" before one. */
    public static String getCity(Context context) {
        return context.getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE).getString("city", "");
    }
}
