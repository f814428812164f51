/*
 * Binds the exit icon and the code image of ParkingTicketDetailDialog from its inflated layout,
 * rejecting a missing or wrongly typed view, and nulls both fields on unbind.
 */
package com.welvimex.parking.app.view;

import android.view.View;

import butterknife.ButterKnife;

import com.welvimex.parking.app.R;

public class ParkingTicketDetailDialog$$ViewBinder<T extends ParkingTicketDetailDialog> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_exit, "field 'iv_exit'");
        target.iv_exit = finder.castView(view, R.id.iv_exit, "field 'iv_exit'");
        view = finder.findRequiredView(source, R.id.iv_code, "field 'iv_code'");
        target.iv_code = finder.castView(view, R.id.iv_code, "field 'iv_code'");
    }

    @Override public void unbind(T target) {
        target.iv_exit = null;
        target.iv_code = null;
    }
}
