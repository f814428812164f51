/*
 * Declares the login call that sends a Wechat profile (openId, unionId, nickname, sex as an int,
 * location fields, avatar URL and a privilege JSONArray) as query parameters of one GET, with no
 * sign.
 */
package app.api;

import com.welvimex.parking.app.bean.AjaxResponseBean;

import org.json.JSONArray;

import retrofit.http.GET;
import retrofit.http.Query;

/**
 * use wechat account login
 * privilege: JSONArray
 */
public interface WechatLoginService {
    @GET("/loginByWechat")
    AjaxResponseBean loginByWechat(
            @Query("openId") String openId,
            @Query("nickname") String nickname,
            @Query("sex") int sex,
            @Query("province") String province,
            @Query("city") String city,
            @Query("country") String country,
            @Query("headImgUrl") String headImgUrl,
            @Query("privilege") JSONArray privilege,
            @Query("unionId") String unionId);
}
