/*
 * Asks CouponHelper, built on the owning adapter's context, to receive the coupon bound to this
 * view when it is clicked.
 */
package com.welvimex.parking.app.adapter;

import app.parking.util.PlateUtil;
import app.task.CouponHelper;

import android.view.View;

import com.welvimex.parking.app.bean.Coupon;

class CouponUseClickListener implements View.OnClickListener {

    final MerchantAdapter adapter;
    final Coupon coupon;

    CouponUseClickListener(MerchantAdapter adapter, Coupon coupon) {
        this.adapter = adapter;
        this.coupon = coupon;
    }

    @Override
    public void onClick(View view) {
        // The call is skipped whenever PlateUtil.isRapidClick() returns true.
        if(!PlateUtil.isRapidClick())
            new CouponHelper(adapter.context).receiveCoupon(this.coupon);
    }
}
