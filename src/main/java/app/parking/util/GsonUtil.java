/*
 * Builds a Gson whose Date values are written and parsed in the pattern yyyy-MM-dd HH:mm:ss.
 */
package app.parking.util;

/**
 * Json序列化工具类
 * 创建Gson对象
 */
public class GsonUtil {
    public static com.google.gson.Gson createGson() {
        com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
        com.google.gson.Gson gson = builder.setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        return gson;
    }
}
