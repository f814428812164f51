/*
 * Logs in with a WeChat profile via GET /loginByWechat. Java parameter names differ from the wire
 * keys (openid becomes openId, headimgurl headImgUrl, unionid unionId), and the privilege
 * JSONArray is written into the query in its string form, so its JSON text appears URL-encoded.
 */
package com.welvimex.parking.app.service;

import com.welvimex.parking.app.bean.AjaxResponseBean;

import org.json.JSONArray;

import retrofit.http.GET;
import retrofit.http.Query;

public interface WeChatLoginService {

    @GET("/loginByWechat")
    public AjaxResponseBean weChatLogin(@Query("openId") String openid,
                                        @Query("nickname") String nickname,
                                        @Query("sex") int sex,
                                        @Query("province") String province,
                                        @Query("city") String city,
                                        @Query("country") String country,
                                        @Query("headImgUrl") String headimgurl,
                                        @Query("privilege") JSONArray privilege,
                                        @Query("unionId") String unionid);
}
