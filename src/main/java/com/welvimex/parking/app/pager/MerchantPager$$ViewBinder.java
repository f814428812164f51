/*
 * Binds MerchantPager's view fields from the inflated layout and attaches click listeners: tv_city
 * to selectCity, iv_address to location, iv_personal to personalToggle and iv_back to back.
 * findRequiredView throws when an id is missing, so the layout must contain every one of these
 * views. unbind nulls only the five stored fields and leaves the listeners on the views.
 */
package com.welvimex.parking.app.pager;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.welvimex.parking.app.R;

public class MerchantPager$$ViewBinder<T extends MerchantPager> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    target.nsvp_merchant = finder.castView(finder.findRequiredView(source, R.id.nsvp_merchant, "field 'nsvp_merchant'"), R.id.nsvp_merchant, "field 'nsvp_merchant'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tv_city' and method 'selectCity'");
    target.tv_city = finder.castView(view, R.id.tv_city, "field 'tv_city'");
    view.setOnClickListener(new SelectCityClickListener(this, target));
    target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_address, "field 'iv_address' and method 'location'");
    target.iv_address = finder.castView(view, R.id.iv_address, "field 'iv_address'");
    view.setOnClickListener(new LocationClickListener(this, target));
    // rl_main_title is bound from R.id.title, not from an id of its own name.
    target.rl_main_title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'rl_main_title'"), R.id.title, "field 'rl_main_title'");
    // iv_personal and iv_back get listeners but no field on the target.
    view = finder.findRequiredView(source, R.id.iv_personal, "method 'personalToggle'");
    view.setOnClickListener(new PersonalToggleClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_back, "method 'back'");
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.nsvp_merchant = null;
    target.tv_city = null;
    target.tv_title = null;
    target.iv_address = null;
    target.rl_main_title = null;
  }
}
