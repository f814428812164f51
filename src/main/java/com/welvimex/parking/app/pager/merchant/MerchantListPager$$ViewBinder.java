/*
 * Binds MerchantListPager's three views from the given source. Each view is looked up as a
 * required view by id and cast into its field. The search icon also gets a click listener built
 * from this binder and the target. unbind clears all three fields.
 */
package com.welvimex.parking.app.pager.merchant;

import android.view.View;

import butterknife.ButterKnife;

import com.welvimex.parking.app.R;

public class MerchantListPager$$ViewBinder<T extends MerchantListPager> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ptr_merchant, "field 'ptr_merchant'");
    target.ptr_merchant = finder.castView(view, R.id.ptr_merchant, "field 'ptr_merchant'");
    view = finder.findRequiredView(source, R.id.actv_search, "field 'actv_search'");
    target.actv_search = finder.castView(view, R.id.actv_search, "field 'actv_search'");
    view = finder.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'search'");
    target.iv_search = finder.castView(view, R.id.iv_search, "field 'iv_search'");
    // view still holds the iv_search view at this point, so the listener is attached to that icon.
    view.setOnClickListener(new SearchClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.ptr_merchant = null;
    target.actv_search = null;
    target.iv_search = null;
  }
}
