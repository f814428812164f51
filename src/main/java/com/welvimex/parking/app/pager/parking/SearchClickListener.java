/*
 * Debounced click listener built by the list pager's binder for the search icon. Each accepted
 * click is forwarded to ParkingListPager.search with the clicked view.
 */
package com.welvimex.parking.app.pager.parking;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
  final ParkingListPager$$ViewBinder binder;
  final ParkingListPager pager;

  SearchClickListener(ParkingListPager$$ViewBinder binder, ParkingListPager pager) {
    this.binder = binder;
    this.pager = pager;
  }

  @Override public void doClick(View view) {
    pager.search(view);
  }
}
