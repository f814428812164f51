/*
 * Wires the four view fields of AddPlateNumberDialog to views in an inflated layout and clears
 * them again; ButterKnife.bind reaches bind, and unbind drops the references.
 */
package com.welvimex.parking.app.view;

import android.view.View;

import butterknife.ButterKnife;

import com.welvimex.parking.app.R;

public class AddPlateNumberDialog$$ViewBinder<T extends AddPlateNumberDialog> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field is fetched with findRequiredView and then cast to the field's declared type by
     * castView; the quoted text names the field in the error raised when a view is absent or has
     * the wrong type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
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
        target.iv_platenumber_exit = null;
        target.ll_update_content = null;
        target.et_platenumber = null;
        target.bt_bound_platenumber = null;
    }
}
