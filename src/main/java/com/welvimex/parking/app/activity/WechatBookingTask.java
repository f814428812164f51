/*
 * Books a shared space and starts its payment through WeChat or Alipay. The constructor captures
 * the share id, the user id and the activity's expected arrival minutes, and shows the loading
 * dialog. call signs the booking and sends it to the WeChat or Alipay endpoint. onAnswer marks the
 * payment pending, stores the order id that PayStatusQueryTask later queries, and hands off to the
 * matching payment app.
 */
package com.welvimex.parking.app.activity;

import android.net.Uri;

import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.bean.PayUnifiedOrder;

/**
 * Books the space, expecting the user in the minutes chosen, and hands its WeChat order to WeChat (or
 * its Alipay order to Alipay).
 */
class WechatBookingTask extends OrderCallTask {
    final PayDetailActivity activity;
    final String shareId;
    final int minutes;
    final boolean wechat;

    WechatBookingTask(PayDetailActivity activity, String shareId, String userId) {
        // The three-argument form always books through WeChat.
        this(activity, shareId, userId, true);
    }

    WechatBookingTask(PayDetailActivity activity, String shareId, String userId, boolean wechat) {
        super(activity, activity.component, activity.loadingDialog);
        this.activity = activity;
        this.shareId = shareId;
        this.userId = userId;
        this.wechat = wechat;
        // The minutes are read once, here, so changes made on screen afterwards do not affect this
        // booking.
        minutes = activity.expectArriveMinutes;
        dialog.show();
    }

    @Override
    public AjaxResponseBean call() {
        // One signature over the same four values serves either endpoint.
        String sign = sign(shareId, userId, "", minutes);
        return wechat ? api.bookSpaceByWechat(shareId, userId, "", minutes, sign)
                : payByAlipay(api.bookSpaceByAlipay(shareId, userId, "", minutes, sign));
    }

    @Override
    void onAnswer(String message) {
        activity.paymentPending = true;
        if (!wechat) { // the payment is the Alipay order's out_trade_no
            // The Alipay answer is a query string; prefixing "?" lets Uri parse it, so
            // "a=1&out_trade_no=X" yields X.
            activity.pendingOrderId = Uri.parse("?" + parse(message, String.class)).getQueryParameter("out_trade_no");
            alipayAnswered(activity::queryPayResult);
            return;
        }
        PayUnifiedOrder order = parse(message, PayUnifiedOrder.class);
        activity.pendingOrderId = order.getPrepayid();
        activity.sendWeixinPayRequest(order);
    }
}
