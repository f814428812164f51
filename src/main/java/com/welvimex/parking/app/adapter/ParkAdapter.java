/*
 * Adapts a list of nearby parkings into item_park rows showing name, address and distance in
 * metres. A null list counts as empty, so getCount returns 0 and the list shows no rows.
 */
package com.welvimex.parking.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.bean.AroundParking;

import java.util.List;

/**
 * Lists the parkings around the user: name, address and distance.
 */
public class ParkAdapter extends BaseAdapter {

    private List<AroundParking> parkings;
    private Context context;

    public ParkAdapter(Context context, List<AroundParking> parkings) {
        this.context = context;
        this.parkings = parkings;
    }

    @Override
    public int getCount() {
        return parkings == null ? 0 : parkings.size();
    }

    @Override
    public Object getItem(int position) {
        return parkings.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates item_park only when no recycled view is passed in. Otherwise every text
            // view of the old row is overwritten, so no stale text is left.
            convertView = View.inflate(context, R.layout.item_park, null);
        }
        AroundParking parking = parkings.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(parking.get_name());
        ((TextView) convertView.findViewById(R.id.tv_address)).setText(parking.get_address());
        ((TextView) convertView.findViewById(R.id.tv_distance)).setText(parking.get_distance() + "m");
        return convertView;
    }
}
