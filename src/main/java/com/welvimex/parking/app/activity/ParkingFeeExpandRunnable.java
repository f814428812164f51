/*
 * Posted to the UI thread by ParkingFeeLoadTask once fees are grouped. It logs the group and child
 * lists, binds a new ParkingFeeAdapter built from the activity's parallel months and feesByMonth
 * lists, expands groups, and installs a listener that swallows group clicks so they cannot be
 * collapsed.
 */
package com.welvimex.parking.app.activity;

import android.util.Log;

import com.welvimex.parking.app.adapter.ParkingFeeAdapter;

class ParkingFeeExpandRunnable implements Runnable {
    final ParkingFeeLoadTask task;
    ParkingFeeExpandRunnable(ParkingFeeLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        Log.d("parkingFeeList", "group_list.size:" + task.activity.months.size());
        Log.d("parkingFeeList","item_list.size:"+task.activity.feesByMonth.size());
        Log.d("parkingFeeList","group_list:"+String.valueOf(task.activity.months));
        Log.d("parkingFeeList","item_list:"+String.valueOf(task.activity.feesByMonth));


        // months[i] labels the group whose rows are feesByMonth[i], so both lists must have equal
        // length and matching order.
        task.activity.feeAdapter = new ParkingFeeAdapter(task.activity, task.activity.months, task.activity.feesByMonth);
        //listview绑定adabper
        task.activity.feeListView.setAdapter(task.activity.feeAdapter);
        //展开所有父item
        for (int i = 0, count = task.activity.feeListView.getCount() - 1; i < count; i++) {
            // The loop bound is read once before any expansion, so child rows added by expanding
            // do not change it.
            task.activity.feeListView.expandGroup(i);
        }

        //拦截分组点击，保持展开
        task.activity.feeListView.setOnGroupClickListener(new ConsumeGroupClickListener(this));
    }
}
