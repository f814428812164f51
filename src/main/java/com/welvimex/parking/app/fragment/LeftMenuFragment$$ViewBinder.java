/*
 * Binds LeftMenuFragment's ten view fields from its inflated layout when ButterKnife.bind runs in
 * onCreateView. Seven of those views get a debounced click listener that forwards to the matching
 * @OnClick method on the fragment. unbind sets every field back to null.
 */
package com.welvimex.parking.app.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.welvimex.parking.app.R;

public class LeftMenuFragment$$ViewBinder<T extends LeftMenuFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // The description string goes into the exception message when the id is missing, naming both
    // the field and the click method that depend on it.
    view = finder.findRequiredView(source, R.id.ll_car_number, "field 'll_car_number' and method 'carNumber'");
    target.ll_car_number = finder.castView(view, R.id.ll_car_number, "field 'll_car_number'");
    // Each listener keeps a reference to the fragment it forwards to for as long as the view holds
    // the listener.
    view.setOnClickListener(new CarNumberClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_setting, "field 'll_setting' and method 'setting'");
    target.ll_setting = finder.castView(view, R.id.ll_setting, "field 'll_setting'");
    view.setOnClickListener(new SettingClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_frame, "field 'rl_frame' and method 'toggleSlidingMenu'");
    target.rl_frame = finder.castView(view, R.id.rl_frame, "field 'rl_frame'");
    view.setOnClickListener(new SlidingMenuClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_coupon, "field 'll_coupon' and method 'showCoupon'");
    target.ll_coupon = finder.castView(view, R.id.ll_coupon, "field 'll_coupon'");
    view.setOnClickListener(new CouponClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_parking_ticket, "field 'll_parking_ticket' and method 'showParkingTicket'");
    target.ll_parking_ticket = finder.castView(view, R.id.ll_parking_ticket, "field 'll_parking_ticket'");
    view.setOnClickListener(new ParkingTicketClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_parking_fee, "field 'll_parking_fee' and method 'showParkingFee'");
    target.ll_parking_fee = finder.castView(view, R.id.ll_parking_fee, "field 'll_parking_fee'");
    view.setOnClickListener(new ParkingFeeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.bt_logout, "field 'bt_logout' and method 'logout'");
    target.bt_logout = finder.castView(view, R.id.bt_logout, "field 'bt_logout'");
    view.setOnClickListener(new LogoutClickListener(this, target));
    // The last three fields take no listener; tv_user_platenumber and iv_head_portrait are later
    // written by CarListUpdater and AvatarLoadingListener.
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name'");
    target.tv_user_name = finder.castView(view, R.id.tv_user_name, "field 'tv_user_name'");
    view = finder.findRequiredView(source, R.id.tv_user_platenumber, "field 'tv_user_platenumber'");
    target.tv_user_platenumber = finder.castView(view, R.id.tv_user_platenumber, "field 'tv_user_platenumber'");
    view = finder.findRequiredView(source, R.id.iv_head_portrait, "field 'iv_head_portrait'");
    target.iv_head_portrait = finder.castView(view, R.id.iv_head_portrait, "field 'iv_head_portrait'");
  }

  /**
   * After this runs, any code that reads these ten fields gets null.
   */
  @Override public void unbind(T target) {
    target.ll_car_number = null;
    target.ll_setting = null;
    target.rl_frame = null;
    target.ll_coupon = null;
    target.ll_parking_ticket = null;
    target.ll_parking_fee = null;
    target.bt_logout = null;
    target.tv_user_name = null;
    target.tv_user_platenumber = null;
    target.iv_head_portrait = null;
  }
}
