/*
 * Runnable that CouponFetchTask posts to the UI thread: it shows the parsed coupons in the list
 * view, or hides the list and shows the no-data view when the list is empty.
 */
package com.welvimex.parking.app.activity;

import android.view.View;

import com.welvimex.parking.app.adapter.CouponAdapter;

class CouponListUpdater implements Runnable {

    final CouponFetchTask task;

    CouponListUpdater(final CouponFetchTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Needs coupons to be set beforehand; CouponFetchTask assigns it just before posting this
        // runnable.
        if (task.activity.coupons.size() > 0) {
            CouponAdapter couponAdapter = new CouponAdapter(task.activity, task.activity.coupons);
            task.activity.couponListView.setAdapter(couponAdapter);
        }else {
            task.activity.couponListView.setVisibility(View.GONE);
            task.activity.noDataView.setVisibility(View.VISIBLE);
        }
    }
}
