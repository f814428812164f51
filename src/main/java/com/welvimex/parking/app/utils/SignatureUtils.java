/*
 * Signs requests: values are sorted ignoring case, joined, followed by a token (read from
 * preferences by the Context overload), shortened by one character, hashed and upper-cased.
 */
package com.welvimex.parking.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.List;

public class SignatureUtils {
    public static String getToken(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("com.welvimex.parking.app", context.MODE_PRIVATE);
        String token = preferences.getString("token", "");
        return token;
    }

    public static String getSign(List<String> values, Context context) {
        return getSign(values, getToken(context));
    }

    public static String getSign(List<String> values, String token) {
        int size = values.size();
        String[] arrayToSort = values.toArray(new String[size]);
        Arrays.sort(arrayToSort, String.CASE_INSENSITIVE_ORDER);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size; i++) {
            sb.append(arrayToSort[i]);
        }
        sb.append(token);
        // E.g. values ["b","A"] and token "tk" give "Abtk", hashed as "Abt"; with no values and an
        // empty token, substring gets -1 and throws.
        String result = sb.substring(0, sb.length() - 1);
        // The SHA-1 hex is upper-cased.
        return app.parking.util.HashUtil.hash(result).toUpperCase();
    }

}
