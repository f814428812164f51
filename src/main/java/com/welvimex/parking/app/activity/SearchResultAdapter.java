/*
 * Adapts a list of CityItem search results to a list view, with one item_city row per result
 * showing the city name. The adapter keeps the list it was given, not a copy, so changes to that
 * list appear once the view is told to refresh.
 */
package com.welvimex.parking.app.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.view.LetterListView.CityItem;

import java.util.List;

/**
 * The city search results, one name a row.
 */
class SearchResultAdapter extends BaseAdapter {
    final Context context;
    final List<CityItem> results;

    SearchResultAdapter(Context context, CitySelectActivity activity, List<CityItem> results) {
        this.context = context;
        this.results = results;
    }

    @Override
    public int getCount() {
        return results.size();
    }

    @Override
    public Object getItem(int position) {
        return results.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id stays tied to a city only while the list is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused and only its name text is rewritten, so it always shows the
        // city at the current position.
        View row = convertView != null ? convertView : View.inflate(context, R.layout.item_city, null);
        ((TextView) row.findViewById(R.id.tv_city_name)).setText(results.get(position).getName());
        return row;
    }
}
