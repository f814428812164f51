package com.welvimex.parking.app.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welvimex.parking.app.dagger.BaseApplication;

/**
 * WeChat answers a pay request here: the answer goes to the application, where the pay screen that
 * asked reads it when it resumes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID").handleIntent(getIntent(), this);
    }

    @Override
    public void onResp(BaseResp resp) {
        ((BaseApplication) getApplication()).setPayResult(resp);
        finish();
    }
}
