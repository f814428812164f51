/*
 * Builds request signatures from parameter strings and the token stored in the app's private
 * preferences under the key token, which is empty if none was saved.
 */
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
     * @param token    指示的token
     */
    public static String sign(List<String> params, String token) {
        String[] sortedParams = new String[params.size()];
        sortedParams = params.toArray(sortedParams);
        // Sorting ignores case, so the result does not depend on the order of params: b=2 and a=1
        // join as a=1b=2.
        Arrays.sort(sortedParams, String.CASE_INSENSITIVE_ORDER);
        StringBuilder builder = new StringBuilder();
        //拼接成string
        for (int i = 0; i < sortedParams.length; i++) {
            builder.append(sortedParams[i]);
        }
        //加上token
        builder.append(token);
        //去掉最后一个字符并计算摘要
        String digest = HashUtil.hash(builder.substring(0, builder.length() - 1));
        //返回转成大写的加密串
        return digest.toUpperCase();
    }

    public static String getToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                "com.welvimex.parking.app", Context.MODE_PRIVATE);
        String token = prefs.getString("token", "");
        return token;
    }
}
