/*
 * Butter Knife binder for ParkingMapPager. bind finds the filter check box and the map view in the
 * source, casts them and stores them in cb_toggle and mapView. unbind sets both fields back to
 * null, and no listeners are attached here.
 */
package com.welvimex.parking.app.pager.parking;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.welvimex.parking.app.R;

public class ParkingMapPager$$ViewBinder<T extends ParkingMapPager> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cb_toggle, "field 'cb_toggle'");
    target.cb_toggle = finder.castView(view, R.id.cb_toggle, "field 'cb_toggle'");
    view = finder.findRequiredView(source, R.id.mv_map, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.mv_map, "field 'mapView'");
  }

  @Override public void unbind(T target) {
    target.cb_toggle = null;
    target.mapView = null;
  }
}
