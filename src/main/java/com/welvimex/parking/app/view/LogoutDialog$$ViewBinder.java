/*
 * Binds the confirm and cancel buttons of LogoutDialog from the inflated logout layout, failing
 * with the quoted field name if either id is absent, and nulls both on unbind.
 */
package com.welvimex.parking.app.view;

import android.view.View;

import butterknife.ButterKnife;

import com.welvimex.parking.app.R;

public class LogoutDialog$$ViewBinder<T extends LogoutDialog> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.bt_logout_confirm, "field 'bt_logout_confirm'");
        target.bt_logout_confirm = finder.castView(view, R.id.bt_logout_confirm, "field 'bt_logout_confirm'");
        view = finder.findRequiredView(source, R.id.bt_logout_cancel, "field 'bt_logout_cancel'");
        target.bt_logout_cancel = finder.castView(view, R.id.bt_logout_cancel, "field 'bt_logout_cancel'");
    }

    @Override public void unbind(T target) {
        target.bt_logout_confirm = null;
        target.bt_logout_cancel = null;
    }
}
