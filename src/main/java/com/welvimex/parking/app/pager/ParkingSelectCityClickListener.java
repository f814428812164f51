/*
 * A debounced click listener: clicks that arrive before it re-enables after the previous one are
 * ignored. Accepted clicks go through doClick to ParkingPager.selectCity. It holds the binder and
 * target passed to its constructor.
 */
package com.welvimex.parking.app.pager;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that forwards the clicked view to ParkingPager.selectCity.
 */
class ParkingSelectCityClickListener extends DebouncingOnClickListener {
  final ParkingPager$$ViewBinder viewBinder;

  final ParkingPager target;

  ParkingSelectCityClickListener(ParkingPager$$ViewBinder viewBinder, ParkingPager target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.selectCity(view);
  }
}
