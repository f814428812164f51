package com.welvimex.parking.app.activity;

/** Books the space and pays the booking by Alipay. */
class AlipayBookingTask extends WechatBookingTask {
    AlipayBookingTask(PayDetailActivity activity, String shareId, String userId) {
        super(activity, shareId, userId, false);
    }
}
