/*
 * Simulated pull-to-refresh. doInBackground waits two seconds off the main thread and returns the
 * activity's refreshData. onPostExecute then runs on the main thread, puts a fixed line at the
 * head of items, refreshes the adapter and ends the list's refreshing state.
 */
package com.welvimex.parking.app.activity;

import android.os.AsyncTask;

class DemoRefreshTask extends AsyncTask<Void, Void, String[]> {
    final DemoActivity activity;

    DemoRefreshTask(DemoActivity act) {
        activity = act;
    }

    @Override
    protected void onPostExecute(String[] result) {

        activity.items.addFirst("Added after refresh...");
        activity.adapter.notifyDataSetChanged();

        // Call onRefreshComplete when the list has been refreshed.
        activity.listView.onRefreshComplete();

        super.onPostExecute(result);
    }

    @Override
    protected String[] doInBackground(Void... callParams) {

        // Simulates a background job.
        try {
            // If the thread is interrupted, the wait just ends early and the same data is
            // returned.
            Thread.sleep(2000);
        } catch (InterruptedException e) {
        }
        return activity.refreshData;
    }

}
