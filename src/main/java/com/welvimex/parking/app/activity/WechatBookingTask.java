package com.welvimex.parking.app.activity;

import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.bean.PayUnifiedOrder;

/** Books the space, expecting the user in the minutes chosen, and hands its WeChat order to WeChat. */
class WechatBookingTask extends OrderCallTask {
    final PayDetailActivity activity;
    final String shareId;
    final int minutes;

    WechatBookingTask(PayDetailActivity activity, String shareId, String userId) {
        super(activity, activity.component, activity.loadingDialog);
        this.activity = activity;
        this.shareId = shareId;
        this.userId = userId;
        minutes = activity.expectArriveMinutes;
        dialog.show();
    }

    @Override
    public AjaxResponseBean call() {
        return api.bookSpaceByWechat(shareId, userId, "", minutes, sign(shareId, userId, "", minutes));
    }

    @Override
    void onAnswer(String message) {
        PayUnifiedOrder order = parse(message, PayUnifiedOrder.class);
        activity.pendingOrderId = order.getPrepayid();
        activity.paymentPending = true;
        activity.sendWeixinPayRequest(order);
    }
}
