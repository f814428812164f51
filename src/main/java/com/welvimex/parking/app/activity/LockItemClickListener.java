package com.welvimex.parking.app.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item clicks on the authorization list of LockAuthorizationActivity. The sources name no screen or
 * action for a tapped authorization, so a tap does nothing.
 */
class LockItemClickListener implements AdapterView.OnItemClickListener {
    LockItemClickListener(LockAuthorizationActivity activity) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
