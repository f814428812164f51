/*
 * Click handler that the LeftMenuFragment binder attaches to bt_logout. It suppresses repeated
 * taps in quick succession and forwards each click to logout, which shows a LogoutDialog.
 */
package com.welvimex.parking.app.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LogoutClickListener extends DebouncingOnClickListener {
  private final LeftMenuFragment$$ViewBinder viewBinder;

  private final LeftMenuFragment fragment;

  LogoutClickListener(LeftMenuFragment$$ViewBinder binder, LeftMenuFragment fragment) {
    this.viewBinder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.logout(p0);
  }
}
