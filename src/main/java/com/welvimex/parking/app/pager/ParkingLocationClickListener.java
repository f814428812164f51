/*
 * A debounced click listener: clicks that arrive before it re-enables after the previous one are
 * ignored. Accepted clicks go through doClick to ParkingPager.location. It holds the binder and
 * target passed to its constructor.
 */
package com.welvimex.parking.app.pager;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that passes the clicked view to ParkingPager.location.
 */
class ParkingLocationClickListener extends DebouncingOnClickListener {
  final ParkingPager$$ViewBinder viewBinder;

  final ParkingPager target;

  ParkingLocationClickListener(ParkingPager$$ViewBinder viewBinder, ParkingPager target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.location(view);
  }
}
