/*
 * Connects the nine view fields of CouponListDialog to views found in its inflated coupon layout,
 * and nulls them on unbind so the dialog object stops referencing those views.
 */
package com.welvimex.parking.app.view;

import android.view.View;

import butterknife.ButterKnife;

import com.welvimex.parking.app.R;

public class CouponListDialog$$ViewBinder<T extends CouponListDialog> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup uses findRequiredView, which rejects a missing id, and castView, which rejects a
     * view whose type does not match the field; the quoted string names the field in that error.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_logo, "field 'iv_logo'");
        target.iv_logo = finder.castView(view, R.id.iv_logo, "field 'iv_logo'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
        target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
        view = finder.findRequiredView(source, R.id.iv_exit, "field 'iv_exit'");
        target.iv_exit = finder.castView(view, R.id.iv_exit, "field 'iv_exit'");
        view = finder.findRequiredView(source, R.id.tv_parking_des, "field 'tv_parking_des'");
        target.tv_parking_des = finder.castView(view, R.id.tv_parking_des, "field 'tv_parking_des'");
        view = finder.findRequiredView(source, R.id.tv_merchant_des, "field 'tv_merchant_des'");
        target.tv_merchant_des = finder.castView(view, R.id.tv_merchant_des, "field 'tv_merchant_des'");
        view = finder.findRequiredView(source, R.id.iv_qr_code, "field 'iv_qr_code'");
        target.iv_qr_code = finder.castView(view, R.id.iv_qr_code, "field 'iv_qr_code'");
        view = finder.findRequiredView(source, R.id.tv_expiry_time, "field 'tv_expiry_time'");
        target.tv_expiry_time = finder.castView(view, R.id.tv_expiry_time, "field 'tv_expiry_time'");
        view = finder.findRequiredView(source, R.id.tv_qrcode_click_text, "field 'tv_qrcode_click_text'");
        target.tv_qrcode_click_text = finder.castView(view, R.id.tv_qrcode_click_text, "field 'tv_qrcode_click_text'");
    }

    /**
     * Clears exactly the nine fields set in bind, so a field added to one method must also be
     * added to the other.
     */
    @Override public void unbind(T target) {
        target.iv_logo = null;
        target.tv_name = null;
        target.tv_address = null;
        target.iv_exit = null;
        target.tv_parking_des = null;
        target.tv_merchant_des = null;
        target.iv_qr_code = null;
        target.tv_expiry_time = null;
        target.tv_qrcode_click_text = null;
    }
}
