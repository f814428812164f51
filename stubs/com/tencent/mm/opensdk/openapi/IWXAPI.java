// Stand-in for the WeChat open SDK's IWXAPI (made by WXAPIFactory.createWXAPI): registers the app,
// sends requests to WeChat and reads WeChat's answers from the intents of the app's entry screens.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    /** Returns false for a request WeChat does not know, else true; the answer comes later. */
    boolean sendReq(BaseReq req);

    /** Hands the answer that WeChat put in the intent to handler.onResp; false if it holds none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
