package com.welvimex.parking.app.activity;

import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.bean.PayUnifiedOrder;

/** Books the space, expecting the user in the minutes chosen, and hands its WeChat order to WeChat. */
class WechatBookingTask extends OrderCallTask {
    final PayDetailActivity activity;
    final String shareId;
    final int minutes;
    final boolean wechat;

    WechatBookingTask(PayDetailActivity activity, String shareId, String userId) {
        this(activity, shareId, userId, true);
    }

    WechatBookingTask(PayDetailActivity activity, String shareId, String userId, boolean wechat) {
        super(activity, activity.component, activity.loadingDialog);
        this.activity = activity;
        this.shareId = shareId;
        this.userId = userId;
        this.wechat = wechat;
        minutes = activity.expectArriveMinutes;
        dialog.show();
    }

    @Override
    public AjaxResponseBean call() {
        String sign = sign(shareId, userId, "", minutes);
        return wechat ? api.bookSpaceByWechat(shareId, userId, "", minutes, sign)
                : api.bookSpaceByAlipay(shareId, userId, "", minutes, sign);
    }

    @Override
    void onAnswer(String message) {
        if (!wechat) return;
        PayUnifiedOrder order = parse(message, PayUnifiedOrder.class);
        activity.pendingOrderId = order.getPrepayid();
        activity.paymentPending = true;
        activity.sendWeixinPayRequest(order);
    }
}
