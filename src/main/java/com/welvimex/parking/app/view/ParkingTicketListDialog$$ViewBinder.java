/*
 * Binds the ticket list, the money text and the confirm and cancel buttons of
 * ParkingTicketListDialog from its inflated layout, and nulls those four fields on unbind.
 */
package com.welvimex.parking.app.view;

import android.view.View;

import butterknife.ButterKnife;

import com.welvimex.parking.app.R;

public class ParkingTicketListDialog$$ViewBinder<T extends ParkingTicketListDialog> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup uses findRequiredView and castView, so a missing id or a view of another type
     * fails here with the quoted field name rather than leaving the field null.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lv_parking_ticket, "field 'lv_parking_ticket'");
        target.lv_parking_ticket = finder.castView(view, R.id.lv_parking_ticket, "field 'lv_parking_ticket'");
        view = finder.findRequiredView(source, R.id.tv_parking_ticket_money, "field 'tv_parking_ticket_money'");
        target.tv_parking_ticket_money = finder.castView(view, R.id.tv_parking_ticket_money, "field 'tv_parking_ticket_money'");
        view = finder.findRequiredView(source, R.id.bt_confirm_apply, "field 'bt_confirm_apply'");
        target.bt_confirm_apply = finder.castView(view, R.id.bt_confirm_apply, "field 'bt_confirm_apply'");
        view = finder.findRequiredView(source, R.id.bt_cancel_apply, "field 'bt_cancel_apply'");
        target.bt_cancel_apply = finder.castView(view, R.id.bt_cancel_apply, "field 'bt_cancel_apply'");
    }

    @Override public void unbind(T target) {
        target.lv_parking_ticket = null;
        target.tv_parking_ticket_money = null;
        target.bt_confirm_apply = null;
        target.bt_cancel_apply = null;
    }
}
