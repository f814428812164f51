/*
 * Binds the map view and the toggle checkbox of a BaseMapPager by id, failing if either is absent
 * from the layout. It nulls both in unbind so the fragment drops its view references.
 */
package com.welvimex.parking.app.pager;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.welvimex.parking.app.R;

public class BaseMapPager$$ViewBinder<T extends com.welvimex.parking.app.pager.BaseMapPager> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mv_map, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.mv_map, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.cb_toggle, "field 'cb_toggle'");
    target.cb_toggle = finder.castView(view, R.id.cb_toggle, "field 'cb_toggle'");
  }

  @Override public void unbind(T target) {
    target.mapView = null;
    target.cb_toggle = null;
  }
}
