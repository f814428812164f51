/*
 * Runnable posted by ParkingTicketLoadTask that shows the parsed tickets. A non-empty list gets a
 * new ParkingTicketAdapter built with the activity's pendingText. An empty list hides the list
 * view and shows the no-data icon.
 */
package com.welvimex.parking.app.activity;

import android.view.View;

import com.welvimex.parking.app.adapter.ParkingTicketAdapter;

class ParkingTicketListUpdater implements Runnable
{
    final ParkingTicketLoadTask task;

    ParkingTicketListUpdater(ParkingTicketLoadTask mTask)
    {

        task = mTask;
    }


    @Override
    public void run()
    {
        if (task.activity.tickets.size() > 0)
        {

            ParkingTicketAdapter parkingTicketAdapter = new ParkingTicketAdapter(task.activity, task.activity.tickets, task.activity.pendingText);
            task.activity.ticketList.setAdapter(parkingTicketAdapter);
        }
        else
        {
            task.activity.ticketList.setVisibility(View.GONE);
            task.activity.noDataIcon.setVisibility(View.VISIBLE);
        }
    }
}
