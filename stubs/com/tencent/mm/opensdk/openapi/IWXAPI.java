// Stand-in for the WeChat open SDK's IWXAPI (made by WXAPIFactory.createWXAPI): registers the app and
// sends requests to WeChat.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    /** Returns false for a request WeChat does not know, else true; the answer comes later. */
    boolean sendReq(BaseReq req);
}
