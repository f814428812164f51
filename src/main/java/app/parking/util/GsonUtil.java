package app.parking.util;

/**
 * Json序列化工具类
 * 创建Gson对象
 */
public class GsonUtil {
    public static com.google.gson.e_2 createGson() {
        com.google.gson.l_2 builder = new com.google.gson.l_2();
        com.google.gson.e_2 gson = builder.a("yyyy-MM-dd HH:mm:ss").a();
        return gson;
    }
}
