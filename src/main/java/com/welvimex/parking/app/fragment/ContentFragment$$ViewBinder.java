/*
 * Fills ContentFragment's three @Bind fields from the inflated layout when ButterKnife.bind runs
 * in onCreateView, and nulls them in unbind. findRequiredView throws when an id is missing from
 * the layout, and castView converts the view to the field's declared type. Layout ids and field
 * types must therefore stay in step.
 */
package com.welvimex.parking.app.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.welvimex.parking.app.R;

public class ContentFragment$$ViewBinder<T extends ContentFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nsvp_content_fragment, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.nsvp_content_fragment, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.rg_bottom, "field 'rg_bottom'");
    target.rg_bottom = finder.castView(view, R.id.rg_bottom, "field 'rg_bottom'");
    view = finder.findRequiredView(source, R.id.rb_merchant, "field 'rb_merchant'");
    target.rb_merchant = finder.castView(view, R.id.rb_merchant, "field 'rb_merchant'");
  }

  @Override public void unbind(T target) {
    target.mViewPager = null;
    target.rg_bottom = null;
    target.rb_merchant = null;
  }
}
