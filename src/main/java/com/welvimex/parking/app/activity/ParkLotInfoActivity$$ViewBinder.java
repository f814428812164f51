/*
 * Binds ParkLotInfoActivity's header views for ButterKnife. bind looks up each id under the given
 * source, casts it into the matching public field, and routes tv_navigation clicks to the
 * activity's navigation method. unbind clears all seven fields. The fields are assigned directly,
 * so they must stay non-private and keep these names.
 */
package com.welvimex.parking.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welvimex.parking.app.R;

public class ParkLotInfoActivity$$ViewBinder<T extends ParkLotInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not found under source, putting the quoted
    // description in the message. The header layout must therefore contain every id listed here.
    view = finder.findRequiredView(source, R.id.tv_park_title, "field 'tv_park_title'");
    target.tv_park_title = finder.castView(view, R.id.tv_park_title, "field 'tv_park_title'");
    view = finder.findRequiredView(source, R.id.tv_park_address, "field 'tv_park_address'");
    target.tv_park_address = finder.castView(view, R.id.tv_park_address, "field 'tv_park_address'");
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tv_distance'");
    target.tv_distance = finder.castView(view, R.id.tv_distance, "field 'tv_distance'");
    view = finder.findRequiredView(source, R.id.tv_look_fee_detail, "field 'tv_look_fee_detail'");
    target.tv_look_fee_detail = finder.castView(view, R.id.tv_look_fee_detail, "field 'tv_look_fee_detail'");
    view = finder.findRequiredView(source, R.id.tv_vacant_num, "field 'tv_vacant_num'");
    target.tv_vacant_num = finder.castView(view, R.id.tv_vacant_num, "field 'tv_vacant_num'");
    view = finder.findRequiredView(source, R.id.tv_all_num, "field 'tv_all_num'");
    target.tv_all_num = finder.castView(view, R.id.tv_all_num, "field 'tv_all_num'");
    view = finder.findRequiredView(source, R.id.tv_navigation, "field 'tv_navigation' and method 'navigation'");
    target.tv_navigation = finder.castView(view, R.id.tv_navigation, "field 'tv_navigation'");
    // DebouncingOnClickListener drops a click that follows another too closely, so a fast double
    // tap starts navigation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.navigation(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; the click listener stays attached to the view.
   */
  @Override public void unbind(T target) {
    target.tv_park_title = null;
    target.tv_park_address = null;
    target.tv_distance = null;
    target.tv_look_fee_detail = null;
    target.tv_vacant_num = null;
    target.tv_all_num = null;
    target.tv_navigation = null;
  }
}
