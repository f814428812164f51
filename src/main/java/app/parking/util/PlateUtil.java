/*
 * Helpers for money formatting, tap debouncing and checking license plates against province
 * abbreviations and a fixed plate pattern.
 */
package app.parking.util;

import android.content.Context;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.regex.Pattern;

public class PlateUtil {

    private static long lastClickTime;

    /**
     * 输出金钱的格式 ，保留两位小数
     */
    public static String formatMoney(float value) {
        // Always two decimals, with the default locale's decimal mark: 5f gives 5.00 and 0.5f
        // gives 0.50.
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(value);
    }

    /**
     * 处理快速点击事件
     */

    public static boolean isRapidClick() {
        // The state is one static time shared by all callers. The first call always passes because
        // lastClickTime starts at 0.
        long time = System.currentTimeMillis();
        long interval = time - lastClickTime;
        // A rapid tap does not reset lastClickTime, so the window counts from the last accepted
        // tap: accepted at 1000 ms, 1500 is rapid, 1900 passes; a gap of 0 ms also passes.
        if (0 < interval && interval < 800) {  //800毫秒内的重复点击
            return true;
        } else {
            lastClickTime = time;
            return false;
        }
    }


    /**
     * @param license 车牌号
     * @return 车牌验证
     */
    public static Boolean validatePlate(Context context, String license) {
        // A null license throws NullPointerException at the length check. Each failing branch
        // shows its own toast and returns false.
        Boolean check = false;
        String provinces[] = {"京", "津", "冀", "晋", "辽", "吉", "黑", "沪", "苏", "浙",
                "皖", "闽", "赣", "鲁", "豫", "鄂", "湘", "粤", "桂", "琼", "渝", "川", "黔",
                "滇", "藏", "陕", "甘", "青", "宁", "新", "港", "澳", "蒙"};
        if (license.length() > 0) {
            // The first character must be one of the listed province abbreviations.
            check = Arrays.asList(provinces).contains(license.substring(0, 1));
            if (check) {
                String rest = license.substring(1, license.length());
                // Any lowercase letter after the first character fails with a case warning before
                // the pattern is tried.
                for (int i = 0; i < rest.length(); i++) {
                    if (Character.isLowerCase(rest.charAt(i))) {
                        check = false;
                        break;
                    }
                }
                if (!check) {
                    Toast.makeText(context, "请注意字母大小写", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // Needs exactly seven characters: one CJK character, an uppercase letter,
                        // then five uppercase letters or digits, so 京A12345 passes and 京A1234
                        // fails.
                        Pattern p = Pattern.compile("[\u4E00-\u9FA5]{1}[A-Z]{1}[A-Z0-9]{5}");
                        check = p.matcher(license).matches();
                        if (!check) {
                            Toast.makeText(context, "车牌号格式不正确", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            } else {
                Toast.makeText(context, "请输入正确的省份简称", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "车牌号不能为空", Toast.LENGTH_SHORT).show();
        }

        return check;
    }

}
