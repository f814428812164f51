// Stand-in for the WeChat open SDK's IWXAPIEventHandler: a screen that implements it and creates the
// IWXAPI gets WeChat's answers in onResp (see WXAPIFactory).
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onResp(BaseResp resp);
}
