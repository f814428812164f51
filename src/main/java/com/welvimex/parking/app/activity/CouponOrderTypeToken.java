package com.welvimex.parking.app.activity;

import com.welvimex.parking.app.bean.CouponOrder;

import java.util.List;

class CouponOrderTypeToken extends t.a_2<List<CouponOrder>> {
    final CouponFetchTask outer;

    CouponOrderTypeToken(final CouponFetchTask outer) {
        this.outer = outer;
    }
}
