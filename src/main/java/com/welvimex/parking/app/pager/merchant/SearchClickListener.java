/*
 * Click listener, created with the list pager's ButterKnife binder, that forwards the clicked view
 * to MerchantListPager.search. DebouncingOnClickListener drops clicks that arrive too close
 * together.
 */
package com.welvimex.parking.app.pager.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
  final MerchantListPager$$ViewBinder binder;

  final MerchantListPager pager;

  SearchClickListener(MerchantListPager$$ViewBinder binder, MerchantListPager pager) {
    this.binder = binder;
    this.pager = pager;
  }

  @Override
  public void doClick(View view) {
    pager.search(view);
  }
}
