package com.welvimex.parking.app.activity;

import com.welvimex.parking.app.bean.AjaxResponseBean;

/** Books the space with an Alipay order: the server's side only, as no Alipay SDK is in the app. */
class AlipayBookingTask extends OrderCallTask {
    final String shareId;
    final int minutes;

    AlipayBookingTask(PayDetailActivity activity, String shareId, String userId) {
        super(activity, activity.component, activity.loadingDialog);
        this.shareId = shareId;
        this.userId = userId;
        minutes = activity.expectArriveMinutes;
        dialog.show();
    }

    @Override
    public AjaxResponseBean call() {
        return api.bookSpaceByAlipay(shareId, userId, "", minutes, sign(shareId, userId, "", minutes));
    }

    @Override
    void onAnswer(String message) {
    }
}
