/*
 * Binds PlateNumberActivity's views by id. bind looks up the title, add-plate row, plate list and
 * back icon in the source, stores the first three in the activity's fields, and routes clicks on
 * the add row and back icon to addPlatenumber and back. unbind clears the stored fields.
 */
package com.welvimex.parking.app.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.welvimex.parking.app.R;

public class PlateNumberActivity$$ViewBinder<T extends PlateNumberActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent; the description string names the field or
    // method in that failure.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.ll_add_platenumber, "field 'll_add_platenumber' and method 'addPlatenumber'");
    target.ll_add_platenumber = finder.castView(view, R.id.ll_add_platenumber, "field 'll_add_platenumber'");
    // The debouncing listener collapses rapid repeated clicks, so a quick double tap does not call
    // addPlatenumber twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.addPlatenumber(
          p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.lv_platenumber, "field 'lv_platenumber'");
    target.lv_platenumber = finder.castView(view, R.id.lv_platenumber, "field 'lv_platenumber'");
    // The back icon needs no field, only its click handler.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.back(
          p0
        );
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.tv_title = null;
    target.ll_add_platenumber = null;
    target.lv_platenumber = null;
  }
}
