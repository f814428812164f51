/*
 * Forwards a click on iv_back to MerchantPager.back, which returns the pager to page 0. The
 * debouncing base class collapses rapid repeat clicks.
 */
package com.welvimex.parking.app.pager;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final MerchantPager$$ViewBinder binder;
  final MerchantPager pager;

  BackClickListener(MerchantPager$$ViewBinder binder, MerchantPager pager) {
    super();
    this.binder = binder;
    this.pager = pager;
  }

  @Override
  public void doClick(View view) {
    pager.back(view);
  }
}
