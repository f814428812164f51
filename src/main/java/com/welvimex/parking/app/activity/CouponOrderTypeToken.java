/*
 * Gson TypeToken subclass that captures List<CouponOrder> so CouponFetchTask can deserialize a
 * typed coupon list.
 */
package com.welvimex.parking.app.activity;

import com.welvimex.parking.app.bean.CouponOrder;

import java.util.List;

class CouponOrderTypeToken extends com.google.gson.reflect.TypeToken<List<CouponOrder>> {
    final CouponFetchTask outer;

    CouponOrderTypeToken(final CouponFetchTask outer) {
        this.outer = outer;
    }
}
