/*
 * Click handler that the LeftMenuFragment binder attaches to ll_car_number. It suppresses repeated
 * taps in quick succession and forwards each click to carNumber, which opens PlateNumberActivity.
 */
package com.welvimex.parking.app.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CarNumberClickListener extends DebouncingOnClickListener {
  private final LeftMenuFragment$$ViewBinder viewBinder;

  private final LeftMenuFragment fragment;

  CarNumberClickListener(LeftMenuFragment$$ViewBinder binder, LeftMenuFragment fragment) {
    this.viewBinder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.carNumber(p0);
  }
}
