/*
 * Binds ParkingPager's eight view fields from the inflated layout and attaches a debouncing click
 * listener to four of those views: iv_personal to personalToggle, tv_city to selectCity,
 * iv_address to location and iv_back to back. Each listener is an anonymous class that calls the
 * final target captured by bind. findRequiredView throws when an id is absent, so the layout must
 * contain every one of these views. unbind nulls all eight fields but leaves the listeners, and
 * the target they hold, on the views.
 */
package com.welvimex.parking.app.pager;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.welvimex.parking.app.R;

public class ParkingPager$$ViewBinder<T extends ParkingPager> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    target.nsvp_parking = finder.castView(finder.findRequiredView(source, R.id.nsvp_parking, "field 'nsvp_parking'"), R.id.nsvp_parking, "field 'nsvp_parking'");
    view = finder.findRequiredView(source, R.id.iv_personal, "field 'iv_personal' and method 'personalToggle'");
    target.iv_personal = finder.castView(view, R.id.iv_personal, "field 'iv_personal'");
    // Rapid repeat taps are collapsed by the debouncing base class before personalToggle runs.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.personalToggle(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tv_city' and method 'selectCity'");
    target.tv_city = finder.castView(view, R.id.tv_city, "field 'tv_city'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.selectCity(clicked);
        }
      });
    target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_address, "field 'iv_address' and method 'location'");
    target.iv_address = finder.castView(view, R.id.iv_address, "field 'iv_address'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.location(clicked);
        }
      });
    // rl_main_title comes from R.id.title, not from an id of its own name.
    target.rl_main_title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'rl_main_title'"), R.id.title, "field 'rl_main_title'");
    // ParkingPager's page methods only ever hide this bar.
    target.rl_back_title = finder.castView(finder.findRequiredView(source, R.id.rl_back_title, "field 'rl_back_title'"), R.id.rl_back_title, "field 'rl_back_title'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'back'");
    target.iv_back = finder.castView(view, R.id.iv_back, "field 'iv_back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.back(clicked);
        }
      });
  }

  @Override public void unbind(T target) {
    target.nsvp_parking = null;
    target.iv_personal = null;
    target.tv_city = null;
    target.tv_title = null;
    target.iv_address = null;
    target.rl_main_title = null;
    target.rl_back_title = null;
    target.iv_back = null;
  }
}
