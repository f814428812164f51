/*
 * Forwards a click on iv_personal to MerchantPager.personalToggle, which toggles the host
 * activity's sliding menu. The debouncing base class collapses rapid repeat clicks.
 */
package com.welvimex.parking.app.pager;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalToggleClickListener extends DebouncingOnClickListener {
  final MerchantPager$$ViewBinder binder;
  final MerchantPager pager;

  PersonalToggleClickListener(MerchantPager$$ViewBinder binder, MerchantPager pager) {
    super();
    this.binder = binder;
    this.pager = pager;
  }

  @Override
  public void doClick(View view) {
    pager.personalToggle(view);
  }
}
