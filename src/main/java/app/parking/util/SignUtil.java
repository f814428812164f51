package app.parking.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.List;

public class SignUtil {

    /**
     * 生成签名字符串
     *
     * @param params  需要生成的param集合
     * @param context Activity上下文
     */
    public static String signWithToken(List<String> params, Context context) {
        return sign(params, getToken(context));
    }

    /***
     * 生成签名字符串
     *
     * @param params   需要生成的param集合
     * @param toketStr 指示的token
     */
    public static String sign(List<String> params, String toketStr) {
        String[] myparameterNamesStr = new String[params.size()];
        myparameterNamesStr = params.toArray(myparameterNamesStr);
        Arrays.sort(myparameterNamesStr, String.CASE_INSENSITIVE_ORDER);
        StringBuilder builder = new StringBuilder();
        //拼接成string
        for (int i = 0; i < myparameterNamesStr.length; i++) {
            builder.append(myparameterNamesStr[i]);
        }
        //加上token
        builder.append(toketStr);
        //去掉最后一个字符并计算摘要
        String name = HashUtil.hash(builder.substring(0, builder.length() - 1));
        //返回转成大写的加密串
        return name.toUpperCase();
    }

    public static String getToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                "com.welvimex.parking.app", Context.MODE_PRIVATE);
        String token = prefs.getString("token", "");
        return token;
    }
}
