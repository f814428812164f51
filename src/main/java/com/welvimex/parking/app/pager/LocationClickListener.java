/*
 * Forwards a click on iv_address to MerchantPager.location, which flips the merchant pager between
 * its two pages. The debouncing base class collapses rapid repeat clicks.
 */
package com.welvimex.parking.app.pager;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LocationClickListener extends DebouncingOnClickListener {
  final MerchantPager$$ViewBinder binder;
  final MerchantPager pager;

  LocationClickListener(MerchantPager$$ViewBinder binder, MerchantPager pager) {
    super();
    this.binder = binder;
    this.pager = pager;
  }

  @Override
  public void doClick(View view) {
    pager.location(view);
  }
}
