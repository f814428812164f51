/*
 * handleIntent hands WeChat's reply to onResp. A successful sign-in reply sends its code back to
 * the login screen, and this screen finishes whatever the reply was.
 */
package com.welvimex.parking.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welvimex.parking.app.activity.LoginActivity;

/** WeChat answers a sign-in request here: the login screen goes on with the auth code. */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID").handleIntent(getIntent(), this);
    }

    @Override
    public void onResp(BaseResp resp) {
        // errCode 0 is the SDK's success code; cancelled or denied replies, and other reply types,
        // just close this screen.
        if (resp instanceof SendAuth.Resp && resp.errCode == 0) {
            // CLEAR_TOP reuses a login screen already in the stack and drops the screens above it.
            startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("wechatCode", ((SendAuth.Resp) resp).code));
        }
        finish();
    }
}
