/*
 * Reloads a ParkOrderActivity's running order. call asks the service for the space fee of
 * activity.parkingFeeId, signed over the user id and fee id. onAnswer has showOrder fill the time,
 * date, duration and fee views, and keeps the price it returns on the activity.
 */
package com.welvimex.parking.app.activity;

import com.welvimex.parking.app.bean.AjaxResponseBean;

/** Reloads the order: since when it runs, for how long, and its fee so far. */
class RefreshOrderTask extends OrderCallTask {
    final ParkOrderActivity activity;

    RefreshOrderTask(ParkOrderActivity activity) {
        super(activity, activity.component, activity.loadingDialog);
        this.activity = activity;
    }

    @Override
    public AjaxResponseBean call() {
        return api.getSpaceFee(userId, activity.parkingFeeId, sign(userId, activity.parkingFeeId));
    }

    @Override
    void onAnswer(String message) {
        activity.price = showOrder(message, activity.reserveTimeView, activity.reserveDateView,
                activity.durationTimeView, activity.reserveDurationTimeView, activity.feeView);
    }
}
