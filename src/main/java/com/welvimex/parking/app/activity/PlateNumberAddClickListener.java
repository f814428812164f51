/*
 * ButterKnife listener whose doClick, called after its debounce check, forwards the clicked view
 * to activity.addPlatenumber.
 */
package com.welvimex.parking.app.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlateNumberAddClickListener extends DebouncingOnClickListener
{
    final PlateNumberActivity$$ViewBinder binder;
    final PlateNumberActivity activity;

    PlateNumberAddClickListener(PlateNumberActivity$$ViewBinder binder, PlateNumberActivity plateNumberActivity)
    {

        this.binder = binder;
        activity = plateNumberActivity;
    }

    @Override
    public void doClick(View view)
    {
        activity.addPlatenumber(view);
    }
}
