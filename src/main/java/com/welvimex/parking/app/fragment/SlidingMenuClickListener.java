/*
 * Click handler that the LeftMenuFragment binder attaches to rl_frame. It suppresses repeated taps
 * in quick succession and forwards each click to toggleSlidingMenu, which opens or closes the
 * host's sliding menu.
 */
package com.welvimex.parking.app.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SlidingMenuClickListener extends DebouncingOnClickListener {
  private final LeftMenuFragment$$ViewBinder viewBinder;

  private final LeftMenuFragment fragment;

  SlidingMenuClickListener(LeftMenuFragment$$ViewBinder binder, LeftMenuFragment fragment) {
    this.viewBinder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.toggleSlidingMenu(p0);
  }
}
