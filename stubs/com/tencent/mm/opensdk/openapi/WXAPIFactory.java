// Stand-in for the WeChat open SDK's WXAPIFactory and the IWXAPI it makes: a billing and sign-in
// service that lets the app run without WeChat.
//
// sendReq answers on the main thread, after it returns (as WeChat does when the user comes back):
// - PayReq: the answer is a BaseResp with errCode nextPayResult, -2 (the user cancelled, unpaid).
//   Only tests set nextPayResult to 0 (paid).
// - SendAuth.Req: the answer is a SendAuth.Resp with errCode 0, the request's state and a fresh auth
//   code "<user>.<nonce>", where <user> is the WeChat user signed in on this device: a random id made
//   once per install and kept in the prefs file "wechat". WXAuthService reads the code.
// Where the answer goes: the app's WXEntryActivity/WXPayEntryActivity would get it from WeChat and
// pass it on; this app has none, so the stand-in hands it over itself: to the context given to
// createWXAPI when that is an IWXAPIEventHandler (onResp), otherwise to a public
// setPayResult(BaseResp) method of the application object, found by reflection (the app's pay
// screens read it back from there in onResume).
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.security.SecureRandom;

public final class WXAPIFactory {

    /** errCode of the answer to the next pay requests: -2, the user cancelled. */
    public static int nextPayResult = -2;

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
            BaseResp resp;
            if (req instanceof PayReq) {
                resp = new BaseResp();
                resp.errCode = nextPayResult;
            } else if (req instanceof SendAuth.Req) {
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.state = ((SendAuth.Req) req).state;
                auth.code = user() + "." + Long.toHexString(System.nanoTime());
                resp = auth;
            } else {
                return false;
            }
            new Handler(Looper.getMainLooper()).post(() -> deliver(resp));
            return true;
        }

        private String user() {
            SharedPreferences prefs = context.getSharedPreferences("wechat", Context.MODE_PRIVATE);
            if (!prefs.contains("user")) {
                prefs.edit().putString("user", Long.toHexString(new SecureRandom().nextLong())).apply();
            }
            return prefs.getString("user", null);
        }

        private void deliver(BaseResp resp) {
            if (context instanceof IWXAPIEventHandler) {
                ((IWXAPIEventHandler) context).onResp(resp);
                return;
            }
            Object app = context.getApplicationContext();
            try {
                app.getClass().getMethod("setPayResult", BaseResp.class).invoke(app, resp);
            } catch (ReflectiveOperationException e) {
                Log.w("WXAPIFactory", "nobody takes the answer " + resp.errCode, e);
            }
        }
    }
}
