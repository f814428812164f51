/*
 * Pull-to-refresh listener for DemoActivity's list: each pull stamps the current date and time as
 * the last-updated label and starts a new DemoRefreshTask.
 */
package com.welvimex.parking.app.activity;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class DemoRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final DemoActivity activity;

    DemoRefreshListener(final DemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(final PullToRefreshBase<ListView> refreshView) {
        // FORMAT_ABBREV_ALL shortens month and weekday names; the label is set before the task
        // starts, so it is already visible while loading.
        final String label = DateUtils.formatDateTime(
                activity.getApplicationContext(),
                System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        new DemoRefreshTask(activity).execute();
    }

}
