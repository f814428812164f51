/*
 * Backs a list of lock authorizations. Each row shows a phone number, the user's name with the
 * authorization's description, and the lock status value. The constructor injects component
 * through the Dagger graph and then starts an AuthorizationLoadTask. That task reads context and
 * component and, on a successful response, calls show to replace the list and refresh the rows.
 * Until show runs the list is empty, so getCount returns 0.
 */
package com.welvimex.parking.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.dagger.ApiService;
import com.welvimex.parking.app.dagger.AppModule;
import com.welvimex.parking.app.dagger.DaggerAppComponent;
import com.welvimex.parking.app.dto.ParkingSpaceLockAuthorizationTaskDto;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone numbers authorized on the user's locks, with each user's name, the authorization's
 * description and state. Loads them itself from the backend when made.
 */
public class AuthorizationAdapter extends BaseAdapter {
    final Context context;
    ApiService component;
    private List<ParkingSpaceLockAuthorizationTaskDto> authorizations = new ArrayList<>();

    public AuthorizationAdapter(Context context) {
        this.context = context;
        // Injection must come before the task starts, because the task's call reads component.
        DaggerAppComponent.builder().appModule(new AppModule(context)).build().inject(this);
        new AuthorizationLoadTask(this).start();
    }

    /**
     * Replaces the list with the decoded one rather than appending to it, then tells the view to
     * redraw.
     */
    void show(List<ParkingSpaceLockAuthorizationTaskDto> loaded) {
        authorizations = loaded;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return authorizations.size();
    }

    @Override
    public Object getItem(int position) {
        return authorizations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when the list passes one in, and inflates item_lock_row only for a
        // new row.
        View row = convertView != null ? convertView : View.inflate(context, R.layout.item_lock_row, null);
        ParkingSpaceLockAuthorizationTaskDto authorization = authorizations.get(position);
        ((TextView) row.findViewById(R.id.tv_row_title)).setText(authorization.getPhoneNumber());
        ((TextView) row.findViewById(R.id.tv_row_detail)).setText(authorization.getUserName() + "  " + authorization.getValidateDescription());
        ((TextView) row.findViewById(R.id.tv_row_value)).setText(authorization.getParkingSpaceLockStatusValue());
        return row;
    }
}
