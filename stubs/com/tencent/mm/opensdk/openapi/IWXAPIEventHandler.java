// Stand-in for the WeChat open SDK's IWXAPIEventHandler: the app's entry screen (wxapi.WXEntryActivity,
// wxapi.WXPayEntryActivity) that WeChat starts gets WeChat's answer in onResp through
// IWXAPI.handleIntent (see WXAPIFactory).
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onResp(BaseResp resp);
}
