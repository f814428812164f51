package com.welvimex.parking.app.activity;

import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.dto.ParkingSpaceBookingTaskDto;

import java.util.Date;

/** Asks whether the booking under payment is paid; a paid one is announced as FeeQueryTask does. */
class PayStatusQueryTask extends OrderCallTask {
    final PayDetailActivity activity;

    PayStatusQueryTask(PayDetailActivity activity, String userId) {
        super(activity, activity.component, activity.loadingDialog);
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public AjaxResponseBean call() {
        return api.getBooking(userId, activity.pendingOrderId, sign(userId, activity.pendingOrderId));
    }

    @Override
    void onAnswer(String message) {
        activity.paymentPending = false;
        Date paid = parse(message, ParkingSpaceBookingTaskDto.class).getPaymentTimestamp();
        if (paid != null) { // the reservation's fee runs from the payment: timed from then
            timeOrder(context, paid);
            FeeQueryTask.paid(context);
        }
    }
}
