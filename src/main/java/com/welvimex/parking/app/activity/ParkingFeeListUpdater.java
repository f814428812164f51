/*
 * Runnable posted by ParkingFeeListLoader that refreshes the fee list after a page loads. It
 * always ends the load-more state first. When there are fees, it expands every month group and
 * notifies the adapter. Otherwise it turns load-more off and shows a toast.
 */
package com.welvimex.parking.app.activity;

import android.widget.Toast;

class ParkingFeeListUpdater implements Runnable
{
    final ParkingFeeListLoader task;

    ParkingFeeListUpdater(ParkingFeeListLoader task)
    {

        this.task = task;
    }


    @Override
    public void run()
    {
        task.activity.feeListView.stopLoadMore();
        if (task.activity.parkingFees != null && task.activity.parkingFees.size() > 0)
        {

            for (int i = 0; i < task.activity.months.size(); i++)
            {
                task.activity.feeListView.expandGroup(i);
            }
            task.activity.feeAdapter.notifyDataSetChanged();
            task.activity.feeListView.setHasMore(true);
        }
        else
        {
            task.activity.feeListView.setHasMore(false);
            Toast.makeText(task.activity, "没有更多数据了", Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
