// Stand-in for the WeChat open SDK's WXAPIFactory and the IWXAPI it makes: a billing and sign-in
// service that lets the app run without WeChat.
//
// sendReq answers as WeChat does when the user comes back: it starts the requesting app's entry
// screen, <package>.wxapi.WXPayEntryActivity for a PayReq or <package>.wxapi.WXEntryActivity for a
// SendAuth.Req, with the answer in the intent; there handleIntent reads it back and calls onResp.
// - PayReq: the answer is a BaseResp with errCode -2 (the user cancelled, unpaid); pay is never
//   answered paid.
// - SendAuth.Req: the answer is a SendAuth.Resp with errCode 0, the request's state and a fresh auth
//   code "<user>.<nonce>", where <user> is the WeChat user signed in on this device: a random id made
//   once per install and kept in the prefs file "wechat". WeChat's web API (the backend stand-in's
//   server.WechatEndpoints) takes the code.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.security.SecureRandom;

public final class WXAPIFactory {

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new WeChatApi(context);
    }

    private static final class WeChatApi implements IWXAPI {
        private final Context context;

        WeChatApi(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            Intent answer = new Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String screen;
            if (req instanceof PayReq) {
                screen = "WXPayEntryActivity";
                answer.putExtra("wx_errCode", -2);
            } else if (req instanceof SendAuth.Req) {
                screen = "WXEntryActivity";
                answer.putExtra("wx_errCode", 0).putExtra("wx_state", ((SendAuth.Req) req).state)
                        .putExtra("wx_code", user() + "." + Long.toHexString(System.nanoTime()));
            } else {
                return false;
            }
            context.startActivity(answer.setClassName(context, context.getPackageName() + ".wxapi." + screen));
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (!intent.hasExtra("wx_errCode")) {
                return false;
            }
            BaseResp resp = new BaseResp();
            if (intent.hasExtra("wx_code")) {
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = intent.getStringExtra("wx_code");
                auth.state = intent.getStringExtra("wx_state");
                resp = auth;
            }
            resp.errCode = intent.getIntExtra("wx_errCode", -1);
            handler.onResp(resp);
            return true;
        }

        private String user() {
            SharedPreferences prefs = context.getSharedPreferences("wechat", Context.MODE_PRIVATE);
            if (!prefs.contains("user")) {
                prefs.edit().putString("user", Long.toHexString(new SecureRandom().nextLong())).apply();
            }
            return prefs.getString("user", null);
        }
    }
}
