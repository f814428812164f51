package com.welvimex.parking.app.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item clicks on the record list of ShareRecordActivity. The sources name no screen or action for a
 * tapped record, so a tap does nothing.
 */
class ShareRecordItemClickListener implements AdapterView.OnItemClickListener {
    ShareRecordItemClickListener(ShareRecordActivity activity) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
