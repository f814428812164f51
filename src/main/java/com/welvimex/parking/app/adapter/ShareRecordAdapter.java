/*
 * Backs the share-record list, and each time records arrive it sums their settled amounts into a
 * money total on the hosting activity. The constructor injects component through Dagger, then
 * starts a ShareRecordLoadTask, which calls show with the decoded list. show swaps the list,
 * refreshes the rows and writes the total. getView formats each record with its parking and space,
 * plate, time span and settled amount.
 */
package com.welvimex.parking.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.parking.util.PlateUtil;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.dagger.ApiService;
import com.welvimex.parking.app.dagger.AppModule;
import com.welvimex.parking.app.dagger.DaggerAppComponent;
import com.welvimex.parking.app.dto.ParkingFeeTaskDto;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The share records of the user's locks: each fee paid on a shared space, with the user's income
 * from it. Loads them itself from the backend when made; their total goes into the screen's
 * tv_income.
 */
public class ShareRecordAdapter extends BaseAdapter {
    final Context context;
    ApiService component;
    private List<ParkingFeeTaskDto> records = new ArrayList<>();

    public ShareRecordAdapter(Context context) {
        this.context = context;
        DaggerAppComponent.builder().appModule(new AppModule(context)).build().inject(this);
        new ShareRecordLoadTask(this).start();
    }

    void show(List<ParkingFeeTaskDto> loaded) {
        records = loaded;
        notifyDataSetChanged();
        // Amounts are summed as ints in hundredths and divided by 100 only for display. For
        // example, 150 and 250 give 400, shown through formatMoney(4.0).
        int income = 0;
        for (ParkingFeeTaskDto record : records) {
            income += record.getUserSettleAmount();
        }
        // context must be an Activity for this cast to work. When its layout has no tv_income, the
        // total is not shown.
        TextView incomeView = ((Activity) context).findViewById(R.id.tv_income);
        if (incomeView != null) {
            incomeView.setText(PlateUtil.formatMoney(income / 100f));
        }
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : View.inflate(context, R.layout.item_lock_row, null);
        ParkingFeeTaskDto record = records.get(position);
        ((TextView) row.findViewById(R.id.tv_row_title)).setText(record.getParkingName() + " " + record.getSpaceCode() + "号车位");
        ((TextView) row.findViewById(R.id.tv_row_detail)).setText(record.getPlateNumber() + "  "
                + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(record.getStartTimestamp()) + "-"
                + new SimpleDateFormat("HH:mm").format(record.getEndTimestamp()));
        ((TextView) row.findViewById(R.id.tv_row_value)).setText("+" + PlateUtil.formatMoney(record.getUserSettleAmount() / 100f) + "元");
        return row;
    }
}
