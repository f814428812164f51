/*
 * Forwards a click on tv_city to MerchantPager.selectCity, which starts CitySelectActivity. The
 * chosen city comes back through BasePager.onActivityResult.
 */
package com.welvimex.parking.app.pager;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectCityClickListener extends DebouncingOnClickListener {
  final MerchantPager$$ViewBinder binder;
  final MerchantPager pager;

  SelectCityClickListener(MerchantPager$$ViewBinder binder, MerchantPager pager) {
    super();
    this.binder = binder;
    this.pager = pager;
  }

  @Override
  public void doClick(View view) {
    pager.selectCity(view);
  }
}
