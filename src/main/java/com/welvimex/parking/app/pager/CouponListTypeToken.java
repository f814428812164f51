package com.welvimex.parking.app.pager;

import com.welvimex.parking.app.bean.Coupon;

import java.util.List;

import t.a_2;

/**
 * Fixes the List<Coupon> type argument; its b() result is passed to Gson to parse the merchant
 * message.
 */
class CouponListTypeToken extends a_2<List<Coupon>> {
    final MerchantAroundTask task;

    CouponListTypeToken(MerchantAroundTask task) {
        super();
        this.task = task;
    }
}
