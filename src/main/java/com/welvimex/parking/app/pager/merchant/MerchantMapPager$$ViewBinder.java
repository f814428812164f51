/*
 * ButterKnife binder that looks up the map view and the toggle checkbox of MerchantMapPager by id
 * in the inflated layout and casts them to the fields' types. On unbind it sets both fields back
 * to null.
 */
package com.welvimex.parking.app.pager.merchant;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.welvimex.parking.app.R;

public class MerchantMapPager$$ViewBinder<T extends MerchantMapPager> implements ViewBinder<T> {

  @Override
  public void bind(Finder finder, T target, Object source) {
    // This is a required lookup, so a layout without mv_map fails here at bind time.
    target.mapView = finder.castView(finder.findRequiredView(source, R.id.mv_map, "field 'mapView'"), R.id.mv_map, "field 'mapView'");
    target.cb_toggle = finder.castView(finder.findRequiredView(source, R.id.cb_toggle, "field 'cb_toggle'"), R.id.cb_toggle, "field 'cb_toggle'");
  }

  @Override
  public void unbind(T target) {
    target.mapView = null;
    target.cb_toggle = null;
  }
}
