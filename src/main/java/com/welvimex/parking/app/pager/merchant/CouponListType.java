/*
 * Gson type token for List<Coupon>; MerchantRequestTask passes its getType() to fromJson when
 * parsing the first page of coupons.
 */
package com.welvimex.parking.app.pager.merchant;

import com.welvimex.parking.app.bean.Coupon;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class CouponListType extends TypeToken<List<Coupon>> {
  final MerchantRequestTask task;

  CouponListType(MerchantRequestTask task) {
    this.task = task;
  }
}
