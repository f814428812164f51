package com.welvimex.parking.app.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Searches the cities by name or pinyin as the user types: the results (or the no-result text)
 * take the place of the city list and the side bar until the search box is empty again.
 */
class CitySearchWatcher implements TextWatcher {
    final CitySelectActivity activity;

    CitySearchWatcher(CitySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.searchKeyword = s.toString().trim();
        boolean searching = activity.searchKeyword.length() > 0;
        activity.searchResultList.clear();
        if (searching) {
            activity.searchCities(activity.searchKeyword);
        }
        activity.searchAdapter.notifyDataSetChanged();
        boolean found = !activity.searchResultList.isEmpty();
        activity.cityListView.setVisibility(searching ? View.GONE : View.VISIBLE);
        activity.letterListView.setVisibility(searching ? View.GONE : View.VISIBLE);
        activity.searchResultView.setVisibility(searching && found ? View.VISIBLE : View.GONE);
        activity.noResultView.setVisibility(searching && !found ? View.VISIBLE : View.GONE);
    }
}
