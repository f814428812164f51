/*
 * Binds the five views of the plate update layout into an UpdatePlateNumberDialog and clears them
 * again. bind looks each id up as a required view in source and casts it to the field's type,
 * passing the field name for error messages. unbind sets the same five fields to null.
 * UpdatePlateNumberDialog.show calls ButterKnife.bind before it touches any of these fields.
 */
package com.welvimex.parking.app.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.welvimex.parking.app.R;

public class UpdatePlateNumberDialog$$ViewBinder<T extends UpdatePlateNumberDialog> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // A required view that the layout lacks makes bind fail instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.tv_current_platenumber, "field 'tv_current_platenumber'");
    target.tv_current_platenumber = finder.castView(view, R.id.tv_current_platenumber, "field 'tv_current_platenumber'");
    view = finder.findRequiredView(source, R.id.iv_platenumber_exit, "field 'iv_platenumber_exit'");
    target.iv_platenumber_exit = finder.castView(view, R.id.iv_platenumber_exit, "field 'iv_platenumber_exit'");
    view = finder.findRequiredView(source, R.id.ll_update_content, "field 'll_update_content'");
    target.ll_update_content = finder.castView(view, R.id.ll_update_content, "field 'll_update_content'");
    view = finder.findRequiredView(source, R.id.et_platenumber, "field 'et_platenumber'");
    target.et_platenumber = finder.castView(view, R.id.et_platenumber, "field 'et_platenumber'");
    view = finder.findRequiredView(source, R.id.bt_bound_platenumber, "field 'bt_bound_platenumber'");
    target.bt_bound_platenumber = finder.castView(view, R.id.bt_bound_platenumber, "field 'bt_bound_platenumber'");
  }

  @Override public void unbind(T target) {
    target.tv_current_platenumber = null;
    target.iv_platenumber_exit = null;
    target.ll_update_content = null;
    target.et_platenumber = null;
    target.bt_bound_platenumber = null;
  }
}
