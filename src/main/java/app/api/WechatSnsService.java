package app.api;

import java.util.Map;

import retrofit.http.GET;
import retrofit.http.Query;

/**
 * WeChat's web API for a user who signed in with WeChat: the auth code's access token, then the
 * user's profile. A failure answers errcode and errmsg instead.
 */
public interface WechatSnsService {
    /** access_token, expires_in, openid, scope, unionid */
    @GET("/sns/oauth2/access_token")
    Map<String, Object> getAccessToken(@Query("appid") String appId, @Query("secret") String secret,
                                       @Query("code") String code, @Query("grant_type") String grantType);

    /** openid, nickname, sex, province, city, country, headimgurl, privilege, unionid */
    @GET("/sns/userinfo")
    Map<String, Object> getUserInfo(@Query("access_token") String accessToken, @Query("openid") String openId);
}
