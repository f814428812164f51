// Stand-in for the WeChat open SDK's SendAuth: the sign-in request and its answer, which carries the
// auth code that WeChat's web API (sns/oauth2/access_token) turns into an access token for the
// user's profile.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {

    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        /** Given back unchanged in Resp.state. */
        public String state;
    }

    public static class Resp extends BaseResp {
        public String code;
        public String state;
    }
}
