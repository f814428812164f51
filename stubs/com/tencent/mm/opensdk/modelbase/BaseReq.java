// Stand-in for the WeChat open SDK's BaseReq: what IWXAPI.sendReq takes (PayReq, SendAuth.Req).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
