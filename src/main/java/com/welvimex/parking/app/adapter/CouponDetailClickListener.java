/*
 * Opens MerchantDetailActivity for one coupon when its view is clicked. The coupon is put under
 * "coupon" in a Bundle, and that Bundle goes into the intent extra "couponBundle".
 */
package com.welvimex.parking.app.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welvimex.parking.app.activity.MerchantDetailActivity;
import com.welvimex.parking.app.bean.Coupon;

class CouponDetailClickListener implements View.OnClickListener {

    final MerchantAdapter adapter;
    final Coupon coupon;

    CouponDetailClickListener(MerchantAdapter adapter, Coupon coupon) {
        this.adapter = adapter;
        this.coupon = coupon;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, MerchantDetailActivity.class);
        Bundle bundle = new Bundle();
        // The receiving screen must read the extra "couponBundle" first and then "coupon" inside
        // it. putSerializable works here because Coupon implements Serializable.
        bundle.putSerializable("coupon", coupon);
        intent.putExtra("couponBundle", bundle);
        adapter.context.startActivity(intent);
    }
}
