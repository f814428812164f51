package com.welvimex.parking.app.pager;

import com.welvimex.parking.app.bean.Coupon;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Fixes the List<Coupon> type argument; its getType() result is passed to Gson to parse the merchant
 * message.
 */
class CouponListTypeToken extends TypeToken<List<Coupon>> {
    final MerchantAroundTask task;

    CouponListTypeToken(MerchantAroundTask task) {
        super();
        this.task = task;
    }
}
