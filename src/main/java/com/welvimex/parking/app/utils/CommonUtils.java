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
        // If the clock moves back, timeD goes negative and the click counts as normal.
        long timeD = time - lastClickTime;

        boolean flag = false;
        // A click in the same millisecond (timeD 0) is not counted as fast.
        if (0 < timeD && timeD < 800) {
            flag = true;
        } else {
            // Only accepted clicks move the reference, so steady rapid tapping stays blocked until
            // 800 ms pass with no taps.
            lastClickTime = time;
        }
        return flag;
    }

    public static String conversion(float money) {
        // Always two decimals, e.g. 3.5f gives "3.50"; the separator follows the default locale.
        DecimalFormat df = new DecimalFormat("0.00");
        String s = df.format(money);
        return s;
    }
}
