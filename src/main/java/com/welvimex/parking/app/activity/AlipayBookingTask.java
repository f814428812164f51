package com.welvimex.parking.app.activity;

/** Books the space with an Alipay order: the server's side only, as no Alipay SDK is in the app. */
class AlipayBookingTask extends WechatBookingTask {
    AlipayBookingTask(PayDetailActivity activity, String shareId, String userId) {
        super(activity, shareId, userId, false);
    }
}
