// Stand-in for the WeChat web API that turns a sign-in auth code into the user's profile
// (api.weixin.qq.com: sns/oauth2/access_token, then sns/userinfo). The answers are the JSON objects
// of that API, made without a network from the code the stand-in IWXAPI hands out ("<user>.<nonce>",
// see WXAPIFactory):
// - openid is "o" + 27 hex digits of SHA-1(appId + "/" + user): one per user and app;
//   unionid is "u" + 27 hex digits of SHA-1("union/" + user): one per user;
// - the profile comes from SHA-1(user) too: nickname "wx_" + its first 6 hex digits, sex 0..2
//   (unknown/male/female), province and city from a small table, country "CN", headimgurl ""
//   (the user has no avatar), privilege [] (no privileges).
// A code or token of another form gets the API's error answer {errcode, errmsg}.
package com.tencent.weixin.sns;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class WXAuthService {

    private static final String[][] PLACES = {
            {"Guangdong", "Shenzhen"}, {"Beijing", "Beijing"}, {"Shanghai", "Shanghai"}, {"Zhejiang", "Hangzhou"}};

    private WXAuthService() {
    }

    /** sns/oauth2/access_token: access_token, expires_in, openid, scope, unionid. The secret is not checked. */
    public static JSONObject getAccessToken(String appId, String secret, String code) throws JSONException {
        int dot = code == null ? -1 : code.indexOf('.');
        if (dot <= 0) {
            return new JSONObject().put("errcode", 40029).put("errmsg", "invalid code");
        }
        String user = code.substring(0, dot);
        return new JSONObject().put("access_token", appId + "." + user).put("expires_in", 7200)
                .put("openid", "o" + sha1(appId + "/" + user).substring(0, 27))
                .put("scope", "snsapi_userinfo").put("unionid", "u" + sha1("union/" + user).substring(0, 27));
    }

    /** sns/userinfo: openid, nickname, sex, province, city, country, headimgurl, privilege, unionid. */
    public static JSONObject getUserInfo(String accessToken, String openId) throws JSONException {
        int dot = accessToken == null ? -1 : accessToken.lastIndexOf('.');
        String user = accessToken == null ? "" : accessToken.substring(dot + 1);
        if (dot < 0 || !("o" + sha1(accessToken.substring(0, dot) + "/" + user).substring(0, 27)).equals(openId)) {
            return new JSONObject().put("errcode", 40003).put("errmsg", "invalid openid");
        }
        String hash = sha1(user);
        int n = Integer.parseInt(hash.substring(0, 4), 16);
        String[] place = PLACES[n % PLACES.length];
        return new JSONObject().put("openid", openId).put("nickname", "wx_" + hash.substring(0, 6))
                .put("sex", n % 3).put("province", place[0]).put("city", place[1]).put("country", "CN")
                .put("headimgurl", "").put("privilege", new JSONArray())
                .put("unionid", "u" + sha1("union/" + user).substring(0, 27));
    }

    private static String sha1(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%040x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
