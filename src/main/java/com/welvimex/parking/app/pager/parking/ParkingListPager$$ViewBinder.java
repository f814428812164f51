/*
 * Butter Knife binder for ParkingListPager. bind looks up the pull-to-refresh list and the search
 * field in the given source, casts them and stores them in the pager's fields. It then routes
 * clicks on the iv_search icon through SearchClickListener to the pager's search method. unbind
 * nulls both fields, and the click listener stays on the view.
 */
package com.welvimex.parking.app.pager.parking;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.welvimex.parking.app.R;

public class ParkingListPager$$ViewBinder<T extends ParkingListPager> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ptr_park, "field 'ptr_park'");
    target.ptr_park = finder.castView(view, R.id.ptr_park, "field 'ptr_park'");
    view = finder.findRequiredView(source, R.id.actv_search, "field 'actv_search'");
    target.actv_search = finder.castView(view, R.id.actv_search, "field 'actv_search'");
    view = finder.findRequiredView(source, R.id.iv_search, "method 'search'");
    view.setOnClickListener(new SearchClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.ptr_park = null;
    target.actv_search = null;
  }
}
