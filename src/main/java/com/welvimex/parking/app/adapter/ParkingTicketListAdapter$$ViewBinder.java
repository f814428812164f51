/*
 * Butter Knife binder that fills the adapter's own cb_selector, tv_ticket_money and tv_ticket_time
 * fields from a row view, throwing if a required id is missing, and nulls them in unbind. Because
 * the fields live on the adapter, each bind replaces the references left by the previous row.
 */
package com.welvimex.parking.app.adapter;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.welvimex.parking.app.R;

public class ParkingTicketListAdapter$$ViewBinder<T extends ParkingTicketListAdapter>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(Finder finder, T target, Object source) {
        target.cb_selector = finder.castView(finder.findRequiredView(
                source, R.id.cb_selector, "field 'cb_selector'"), R.id.cb_selector, "field 'cb_selector'");
        target.tv_ticket_money = finder.castView(finder.findRequiredView(
                source, R.id.tv_ticket_money, "field 'tv_ticket_money'"), R.id.tv_ticket_money,
                "field 'tv_ticket_money'");
        target.tv_ticket_time = finder.castView(finder.findRequiredView(
                source, R.id.tv_ticket_time, "field 'tv_ticket_time'"), R.id.tv_ticket_time,
                "field 'tv_ticket_time'");
    }

    @Override
    public void unbind(T target) {
        target.cb_selector = null;
        target.tv_ticket_money = null;
        target.tv_ticket_time = null;
    }
}
