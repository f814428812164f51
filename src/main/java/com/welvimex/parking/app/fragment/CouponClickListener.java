/*
 * Click handler that the LeftMenuFragment binder attaches to ll_coupon. It suppresses repeated
 * taps in quick succession and forwards each click to showCoupon, which opens CouponActivity.
 */
package com.welvimex.parking.app.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponClickListener extends DebouncingOnClickListener {
  private final LeftMenuFragment$$ViewBinder viewBinder;

  private final LeftMenuFragment fragment;

  CouponClickListener(LeftMenuFragment$$ViewBinder binder, LeftMenuFragment fragment) {
    this.viewBinder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.showCoupon(p0);
  }
}
