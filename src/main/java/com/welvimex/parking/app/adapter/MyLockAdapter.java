/*
 * Adapts a caller-supplied list of locks for a list view. Each item_lock_row gets the parking
 * name, a floor-and-space line and the lock status value. The list is kept as given and the
 * adapter never changes it, so the caller owns its contents.
 */
package com.welvimex.parking.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.dto.ParkingSpaceLockTaskDto;

import java.util.List;

/**
 * The user's locks: each row shows the parking, the floor and space, and the lock's state.
 */
public class MyLockAdapter extends BaseAdapter {
    private final Context context;
    private final List<ParkingSpaceLockTaskDto> locks;

    public MyLockAdapter(Context context, List<ParkingSpaceLockTaskDto> locks) {
        this.context = context;
        this.locks = locks;
    }

    @Override
    public int getCount() {
        return locks.size();
    }

    @Override
    public Object getItem(int position) {
        return locks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycles convertView when one is passed in, and otherwise inflates item_lock_row.
        View row = convertView != null ? convertView : View.inflate(context, R.layout.item_lock_row, null);
        ParkingSpaceLockTaskDto lock = locks.get(position);
        ((TextView) row.findViewById(R.id.tv_row_title)).setText(lock.getParkingName());
        ((TextView) row.findViewById(R.id.tv_row_detail)).setText("第" + lock.getFloor() + "层" + lock.getSpaceCode() + "号车位");
        ((TextView) row.findViewById(R.id.tv_row_value)).setText(lock.getParkingSpaceLockStatusValue());
        return row;
    }
}
