package com.welvimex.parking.app.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.welvimex.parking.app.R;

/**
 * Binds the merchant row's views into the holder's fields and clears them again on unbind.
 */
public class MerchantAdapter$ViewHolder$$ViewBinder<T extends MerchantAdapter$ViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent from the source and names the field in its
        // message. castView then checks that the view matches the field's type, for example the
        // LinearLayout for ll_park and the RelativeLayout for rl_merchant_detail.
        target.iv_logo = finder.castView(finder.findRequiredView(source, R.id.iv_logo, "field 'iv_logo'"), R.id.iv_logo, "field 'iv_logo'");
        target.ll_park = finder.castView(finder.findRequiredView(source, R.id.ll_park, "field 'll_park'"), R.id.ll_park, "field 'll_park'");
        target.tv_name = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
        target.tv_address = finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'"), R.id.tv_address, "field 'tv_address'");
        target.rl_merchant_detail = finder.castView(finder.findRequiredView(source, R.id.rl_merchant_detail, "field 'rl_merchant_detail'"), R.id.rl_merchant_detail, "field 'rl_merchant_detail'");
        target.tv_park_des = finder.castView(finder.findRequiredView(source, R.id.tv_park_des, "field 'tv_park_des'"), R.id.tv_park_des, "field 'tv_park_des'");
        target.tv_merchant_des = finder.castView(finder.findRequiredView(source, R.id.tv_merchant_des, "field 'tv_merchant_des'"), R.id.tv_merchant_des, "field 'tv_merchant_des'");
        target.tv_park_face_value = finder.castView(finder.findRequiredView(source, R.id.tv_park_face_value, "field 'tv_park_face_value'"), R.id.tv_park_face_value, "field 'tv_park_face_value'");
        target.iv_scan = finder.castView(finder.findRequiredView(source, R.id.iv_scan, "field 'iv_scan'"), R.id.iv_scan, "field 'iv_scan'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field drops the holder's references to the row's views, including the two
        // click targets that carry listeners.
        target.iv_logo = null;
        target.ll_park = null;
        target.tv_name = null;
        target.tv_address = null;
        target.rl_merchant_detail = null;
        target.tv_park_des = null;
        target.tv_merchant_des = null;
        target.tv_park_face_value = null;
        target.iv_scan = null;
    }
}
