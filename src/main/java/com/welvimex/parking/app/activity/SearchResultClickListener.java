/*
 * Turns a tap on a search result into a city choice: the row's position indexes the activity's
 * searchResultList, and that city's name goes to CityItemClickListener.pick.
 */
package com.welvimex.parking.app.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tapped search result is picked.
 */
class SearchResultClickListener implements AdapterView.OnItemClickListener {
    final CitySelectActivity activity;

    SearchResultClickListener(CitySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CityItemClickListener.pick(activity, activity.searchResultList.get(position).getName());
    }
}
