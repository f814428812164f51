/*
 * Connects the views of a coupon row to the matching fields of a coupon row holder. bind looks up
 * each view by its resource id in the source and assigns it, and unbind clears the same fields.
 * ButterKnife.bind in the holder's constructor finds this class by its name, which is the holder's
 * name plus $$ViewBinder.
 */
package com.welvimex.parking.app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.welvimex.parking.app.R;

public class CouponAdapter$ViewHolder$$ViewBinder<T extends CouponAdapter$ViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        // findRequiredView throws if the id is missing from the row layout, and castView throws if
        // the view does not match the field's type; the quoted text names the field in that error.
        target.iv_pic = finder.castView(finder.findRequiredView(source, R.id.iv_pic, "field 'iv_pic'"), R.id.iv_pic, "field 'iv_pic'");
        target.tv_name = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
        target.tv_msg = finder.castView(finder.findRequiredView(source, R.id.tv_msg, "field 'tv_msg'"), R.id.tv_msg, "field 'tv_msg'");
        target.tv_time = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'");
        target.tv_address = finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'"), R.id.tv_address, "field 'tv_address'");
        target.tv_money = finder.castView(finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'"), R.id.tv_money, "field 'tv_money'");
        target.tv_parking_msg = finder.castView(finder.findRequiredView(source, R.id.tv_parking_msg, "field 'tv_parking_msg'"), R.id.tv_parking_msg, "field 'tv_parking_msg'");
    }

    @Override
    public void unbind(T target) {
        // Drops the references to the row's views, so every field of the holder is null
        // afterwards.
        target.iv_pic = null;
        target.tv_name = null;
        target.tv_msg = null;
        target.tv_time = null;
        target.tv_address = null;
        target.tv_money = null;
        target.tv_parking_msg = null;
    }
}
