package com.welvimex.parking.app.activity;

import android.view.View;
import android.widget.AdapterView;

import com.welvimex.parking.app.view.LetterListView.RecentCityDbHelper;

/**
 * A tapped city of the full list is picked. The first three rows are the group rows, whose cities
 * take their own taps.
 */
class CityItemClickListener implements AdapterView.OnItemClickListener {
    final CitySelectActivity activity;

    CityItemClickListener(CitySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position >= 3) {
            pick(activity, activity.cityList.get(position).getName());
        }
    }

    /** Keeps the city among the recent ones, then saves it and returns it to the caller. */
    static void pick(CitySelectActivity activity, String city) {
        new RecentCityDbHelper(activity).add(city);
        activity.saveSelectedCity(city);
    }
}
