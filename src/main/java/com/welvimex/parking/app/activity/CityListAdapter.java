/*
 * Builds the city picker's rows from one city list whose first three entries stand in for the
 * group rows, so a list position is also a city index. The constructor gives every position a
 * section title and records in the activity where each title first appears; getView uses both to
 * show a letter header only on a letter's first row. Rows 0 to 2 are rebuilt as vertical groups
 * each time they are drawn.
 */
package com.welvimex.parking.app.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.view.LetterListView.CityItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import util.AppUtil;

/**
 * The city picker's list: row 0 the located city (prefs "city") and the recent ones, row 1 the
 * hot cities, row 2 the title of all cities, then every city under its letter. Fills the
 * activity's alphaIndexer (first row of each group title or letter) and sectionTitles.
 */
class CityListAdapter extends BaseAdapter {
    final Context context;
    final CitySelectActivity activity;
    final List<CityItem> cities, hotCities;
    final List<String> recentCities;

    CityListAdapter(Context context, CitySelectActivity activity, List<CityItem> cities, List<CityItem> hotCities,
                    List<String> recentCities) {
        this.context = context;
        this.activity = activity;
        this.cities = cities;
        this.hotCities = hotCities;
        this.recentCities = recentCities;
        activity.sectionTitles = new String[cities.size()];
        for (int i = 0; i < cities.size(); i++) {
            activity.sectionTitles[i] = activity.getSectionTitle(cities.get(i).getPinyin());
            // A title is recorded only where it differs from the row before; titles A, A, B give A
            // at 0 and B at 2.
            if (i == 0 || !activity.sectionTitles[i].equals(activity.sectionTitles[i - 1])) {
                activity.alphaIndexer.put(activity.sectionTitles[i], i);
            }
        }
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // Rows 0, 1 and 2 each get their own type and all city rows share type 3, so a recycled
        // view only goes to a row built the same way.
        return Math.min(position, 3);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position >= 3) {
            View row = convertView != null ? convertView : View.inflate(context, R.layout.item_city, null);
            TextView alpha = row.findViewById(R.id.tv_alpha);
            alpha.setText(activity.sectionTitles[position]);
            // The header shows only on the row that alphaIndexer records as its title's first;
            // with titles A, A, B the second A row hides it.
            alpha.setVisibility(activity.alphaIndexer.get(activity.sectionTitles[position]) == position ? View.VISIBLE : View.GONE);
            ((TextView) row.findViewById(R.id.tv_city_name)).setText(cities.get(position).getName());
            return row;
        }
        LinearLayout group = convertView != null ? (LinearLayout) convertView : new LinearLayout(context);
        group.setOrientation(LinearLayout.VERTICAL);
        // A recycled group still holds its old children, so they are cleared before the group is
        // rebuilt.
        group.removeAllViews();
        if (position == 0) {
            String located = AppUtil.getCity(context);
            // An empty located city leaves just the title; the recent group appears only with at
            // least one recent city.
            addGroup(group, "当前定位", located.isEmpty() ? Collections.<String>emptyList() : Collections.singletonList(located));
            if (!recentCities.isEmpty()) {
                addGroup(group, "最近访问", recentCities);
            }
        } else if (position == 1) {
            List<String> names = new ArrayList<>();
            for (CityItem city : hotCities) {
                names.add(city.getName());
            }
            addGroup(group, "热门城市", names);
        } else {
            addGroup(group, "全部城市", Collections.<String>emptyList());
        }
        return group;
    }

    /** A group title over its cities, three a line; a tap on a city picks it. */
    private void addGroup(LinearLayout group, String title, List<String> names) {
        TextView titleView = (TextView) View.inflate(context, R.layout.item_city_title, null);
        titleView.setText(title);
        group.addView(titleView);
        LinearLayout line = null;
        for (int i = 0; i < names.size(); i++) {
            // A new line starts at every third city: cities 0 to 2 share a line, 3 to 5 the next.
            if (i % 3 == 0) {
                line = new LinearLayout(context);
                group.addView(line);
            }
            final String name = names.get(i);
            TextView cityView = (TextView) View.inflate(context, R.layout.item_city_button, null);
            cityView.setText(name);
            cityView.setOnClickListener(v -> CityItemClickListener.pick(activity, name));
            line.addView(cityView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // Pads the last line with weighted empty views so each city keeps a third of the width; 4
        // names leave 1 on the last line, so i runs 1 and 2 and adds two fillers. A full last line
        // or no names adds none.
        for (int i = names.size() % 3; line != null && i > 0 && i < 3; i++) {
            line.addView(new View(context), new LinearLayout.LayoutParams(0, 0, 1));
        }
    }
}
