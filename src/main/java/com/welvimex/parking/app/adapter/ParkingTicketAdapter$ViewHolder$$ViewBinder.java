/*
 * Butter Knife binder that fills and clears the three view fields of
 * ParkingTicketAdapter$ViewHolder. bind finds each id in the source with findRequiredView, which
 * throws if the layout lacks that view, and then casts it to the field's type. unbind nulls the
 * same three fields.
 */
package com.welvimex.parking.app.adapter;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.welvimex.parking.app.R;

public class ParkingTicketAdapter$ViewHolder$$ViewBinder<T extends ParkingTicketAdapter$ViewHolder>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(Finder finder, T target, Object source) {
        target.tv_money = finder.castView(finder.findRequiredView(
                source, R.id.tv_money, "field 'tv_money'"), R.id.tv_money, "field 'tv_money'");
        target.tv_expiryTimestamp = finder.castView(finder.findRequiredView(
                source, R.id.tv_expiryTimestamp, "field 'tv_expiryTimestamp'"), R.id.tv_expiryTimestamp,
                "field 'tv_expiryTimestamp'");
        target.get_it_go = finder.castView(finder.findRequiredView(source, R.id.get_it_go,
                "field 'get_it_go'"), R.id.get_it_go, "field 'get_it_go'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the holder's references to the row's views.
        target.tv_money = null;
        target.tv_expiryTimestamp = null;
        target.get_it_go = null;
    }
}
