/*
 * Connects the four text views of a parking fee row to the holder's fields by resource id, and
 * clears them again in unbind. ButterKnife.bind finds this class through its name, the holder's
 * name plus $$ViewBinder.
 */
package com.welvimex.parking.app.adapter;

import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.welvimex.parking.app.R;

public class ParkingFeeAdapter$ViewHolder$$ViewBinder<T extends ParkingFeeAdapter$ViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        // Each lookup throws if the id is absent from the row layout or its view is not a
        // TextView.
        target.tv_pay_date = finder.castView(finder.findRequiredView(source, R.id.tv_pay_date, "field 'tv_pay_date'"), R.id.tv_pay_date, "field 'tv_pay_date'");
        target.tv_merchant_name = finder.castView(finder.findRequiredView(source, R.id.tv_merchant_name, "field 'tv_merchant_name'"), R.id.tv_merchant_name, "field 'tv_merchant_name'");
        target.tv_should_money = finder.castView(finder.findRequiredView(source, R.id.tv_should_money, "field 'tv_should_money'"), R.id.tv_should_money, "field 'tv_should_money'");
        target.tv_practical_money = finder.castView(finder.findRequiredView(source, R.id.tv_practical_money, "field 'tv_practical_money'"), R.id.tv_practical_money, "field 'tv_practical_money'");
    }

    @Override
    public void unbind(T target) {
        target.tv_pay_date = null;
        target.tv_merchant_name = null;
        target.tv_should_money = null;
        target.tv_practical_money = null;
    }
}
