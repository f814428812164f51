/*
 * Adapts the user's cars into item_platenumber rows, each showing only the plate number. The
 * constructor takes a raw List and stores it unchecked as List<Car>, so every element must be a
 * Car or getView throws a ClassCastException.
 */
package com.welvimex.parking.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.bean.Car;

import java.util.List;

/**
 * Lists the user's cars, a row with each plate number.
 */
public class PlateNumberAdapter extends BaseAdapter {

    private List<Car> cars;
    private Context context;

    public PlateNumberAdapter(Context context, List cars) {
        this.context = context;
        this.cars = cars;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, giving a count of 0.
        return cars == null ? 0 : cars.size();
    }

    @Override
    public Object getItem(int position) {
        return cars.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates a fresh row only when no recycled view is passed in.
            convertView = View.inflate(context, R.layout.item_platenumber, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_platenumber)).setText(cars.get(position).getPlateNumber());
        return convertView;
    }
}
