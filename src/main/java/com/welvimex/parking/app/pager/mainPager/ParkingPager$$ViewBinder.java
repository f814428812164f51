/*
 * Connects ParkingPager's view fields and click handling to an inflated view tree by resource id.
 * bind runs for each created view hierarchy. It looks up each required view, casts it into the
 * matching target field and attaches a listener object to the four clickable views. unbind clears
 * the same eight fields so the pager drops its view references.
 */
package com.welvimex.parking.app.pager.mainPager;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.welvimex.parking.app.R;

public class ParkingPager$$ViewBinder<T extends ParkingPager> implements ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent and uses the description string in its
        // error, so every view listed here must exist in the inflated layout.
        target.nsvp_parking = finder.castView((View) finder.findRequiredView(source, R.id.nsvp_parking, "field 'nsvp_parking'"), R.id.nsvp_parking, "field 'nsvp_parking'");
        View view = (View) finder.findRequiredView(source, R.id.iv_personal, "field 'iv_personal' and method 'personalToggle'");
        target.iv_personal = finder.castView(view, R.id.iv_personal, "field 'iv_personal'");
        // The listener receives both this binder and the target; the description string above
        // names personalToggle as the method tied to this view.
        view.setOnClickListener(new PersonalClickListener(this, target));
        View view1 = (View) finder.findRequiredView(source, R.id.tv_city, "field 'tv_city' and method 'selectCity'");
        target.tv_city = finder.castView(view1, R.id.tv_city, "field 'tv_city'");
        view1.setOnClickListener(new CityClickListener(this, target));
        target.tv_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        View view2 = (View) finder.findRequiredView(source, R.id.iv_address, "field 'iv_address' and method 'location'");
        target.iv_address = finder.castView(view2, R.id.iv_address, "field 'iv_address'");
        view2.setOnClickListener(new LocationClickListener(this, target));
        // The field rl_main_title is filled from the view with id title, not from an id matching
        // its name.
        target.rl_main_title = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'rl_main_title'"), R.id.title, "field 'rl_main_title'");
        target.rl_back_title = finder.castView((View) finder.findRequiredView(source, R.id.rl_back_title, "field 'rl_back_title'"), R.id.rl_back_title, "field 'rl_back_title'");
        View view3 = (View) finder.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'back'");
        target.iv_back = finder.castView(view3, R.id.iv_back, "field 'iv_back'");
        view3.setOnClickListener(new BackClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the listeners set in bind stay attached to the views.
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
