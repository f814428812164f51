package com.welvimex.parking.app.utils;

import java.text.DecimalFormat;

public class CommonUtils {
    private static long lastClickTime = 0L;

    /**
     * 判断是否快速点击
     *
     * @return true为是快速点击
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // If the clock moves back, elapsed goes negative and the click counts as normal.
        long elapsed = time - lastClickTime;

        boolean fastClick = false;
        // A click in the same millisecond (elapsed 0) is not counted as fast.
        if (0 < elapsed && elapsed < 800) {
            fastClick = true;
        } else {
            // Only accepted clicks move the reference, so steady rapid tapping stays blocked until
            // 800 ms pass with no taps.
            lastClickTime = time;
        }
        return fastClick;
    }

    public static String conversion(float money) {
        // Always two decimals, e.g. 3.5f gives "3.50"; the separator follows the default locale.
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(money);
    }
}
