/*
 * Connects a BaseListPager to its inflated layout. bind looks up four required views by id and
 * casts each into the matching field of the target. It also routes clicks on the search icon to
 * target.search. unbind clears those same fields so the pager holds no view references afterwards.
 */
package com.welvimex.parking.app.pager;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.welvimex.parking.app.R;

public class BaseListPager$$ViewBinder<T extends com.welvimex.parking.app.pager.BaseListPager> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ptr_merchant, "field 'ptr_merchant'");
    target.ptr_merchant = finder.castView(view, R.id.ptr_merchant, "field 'ptr_merchant'");
    view = finder.findRequiredView(source, R.id.actv_search, "field 'actv_search'");
    target.actv_search = finder.castView(view, R.id.actv_search, "field 'actv_search'");
    view = finder.findRequiredView(source, R.id.tv_noresult, "field 'tv_noresult'");
    target.tv_noresult = finder.castView(view, R.id.tv_noresult, "field 'tv_noresult'");
    // The description names both the field and the click method, so a missing view reports both.
    view = finder.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'search'");
    target.iv_search = finder.castView(view, R.id.iv_search, "field 'iv_search'");
    // A debouncing listener is used so that rapid repeat taps on the search icon are filtered
    // before reaching search.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.search(p0);
        }
      });
  }

  /**
   * Must mirror bind: every field set there is nulled here.
   */
  @Override public void unbind(T target) {
    target.ptr_merchant = null;
    target.actv_search = null;
    target.tv_noresult = null;
    target.iv_search = null;
  }
}
