// Stand-in for WeChat's web API (https://api.weixin.qq.com, the app's setting parking.wechatApi) that
// turns a sign-in auth code into the user's profile, in the same server. The codes are those the
// app's WeChat SDK stand-in gives out, "<user>.<nonce>" with <user> the WeChat user of the install;
// answers are WeChat's JSON objects, a failure {errcode, errmsg}:
// - /sns/oauth2/access_token (appid, secret, code, grant_type=authorization_code): a new access token
//   for the user and app, each code good once; openid is "o" + 27 hex digits of SHA-1(appid + "/" +
//   user), one per user and app, so the same user on one install gets the same openid; unionid is
//   "u" + 27 hex digits of SHA-1("union/" + user), one per user. The secret is not checked.
// - /sns/userinfo (access_token, openid): the profile, from SHA-1(user): nickname "wx_" + its first 6
//   hex digits, sex 0..2 (unknown/male/female), province and city from a small table, country "CN",
//   headimgurl an image on this server's image host (/logo/), privilege [] (no privileges).
package server;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.*;

public final class WechatEndpoints {
    private static final String[][] PLACES = {
            {"Guangdong", "Shenzhen"}, {"Beijing", "Beijing"}, {"Shanghai", "Shanghai"}, {"Zhejiang", "Hangzhou"}};

    private WechatEndpoints() {
    }

    static void register(BackendServer s) {
        Set<String> usedCodes = Collections.synchronizedSet(new HashSet<>());
        Map<String, String[]> tokens = Collections.synchronizedMap(new HashMap<>()); // token: {appid, user}
        s.http.createContext("/sns/oauth2/access_token", ex -> {
            Map<String, List<String>> q = BackendServer.query(ex);
            String code = param(q, "code"), appId = param(q, "appid");
            int dot = code.indexOf('.');
            if (dot <= 0 || appId.isEmpty() || !param(q, "grant_type").equals("authorization_code") || !usedCodes.add(code)) {
                send(ex, error(40029, "invalid code"));
                return;
            }
            String user = code.substring(0, dot), token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, new String[] {appId, user});
            JsonObject answer = new JsonObject();
            answer.addProperty("access_token", token);
            answer.addProperty("expires_in", 7200);
            answer.addProperty("openid", openId(appId, user));
            answer.addProperty("scope", "snsapi_userinfo");
            answer.addProperty("unionid", "u" + sha1("union/" + user).substring(0, 27));
            send(ex, answer);
        });
        s.http.createContext("/sns/userinfo", ex -> {
            Map<String, List<String>> q = BackendServer.query(ex);
            String[] holder = tokens.get(param(q, "access_token"));
            if (holder == null || !openId(holder[0], holder[1]).equals(param(q, "openid"))) {
                send(ex, error(holder == null ? 40001 : 40003, holder == null ? "invalid credential" : "invalid openid"));
                return;
            }
            String user = holder[1], hash = sha1(user);
            int n = Integer.parseInt(hash.substring(0, 4), 16);
            JsonObject answer = new JsonObject();
            answer.addProperty("openid", param(q, "openid"));
            answer.addProperty("nickname", "wx_" + hash.substring(0, 6));
            answer.addProperty("sex", n % 3);
            answer.addProperty("province", PLACES[n % PLACES.length][0]);
            answer.addProperty("city", PLACES[n % PLACES.length][1]);
            answer.addProperty("country", "CN");
            answer.addProperty("headimgurl", s.url() + "/logo/wx_" + hash.substring(0, 6) + ".png");
            answer.add("privilege", new JsonArray());
            answer.addProperty("unionid", "u" + sha1("union/" + user).substring(0, 27));
            send(ex, answer);
        });
    }

    private static String param(Map<String, List<String>> q, String name) {
        return q.getOrDefault(name, List.of("")).get(0);
    }

    private static String openId(String appId, String user) {
        return "o" + sha1(appId + "/" + user).substring(0, 27);
    }

    private static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("errcode", code);
        error.addProperty("errmsg", message);
        return error;
    }

    private static void send(HttpExchange ex, JsonObject answer) throws IOException {
        BackendServer.send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(UTF_8));
    }

    private static String sha1(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(UTF_8));
            return String.format("%040x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
