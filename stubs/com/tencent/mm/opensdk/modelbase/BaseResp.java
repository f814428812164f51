// Stand-in for the WeChat open SDK's BaseResp: WeChat's answer to a request. errCode is 0 when it
// succeeded, -1 on an error, -2 when the user cancelled.
package com.tencent.mm.opensdk.modelbase;

public class BaseResp {
    public int errCode;
}
