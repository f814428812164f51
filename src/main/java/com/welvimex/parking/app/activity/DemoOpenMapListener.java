/*
 * Click handler that opens MapActivity from the demo activity using an explicit intent with no
 * extras.
 */
package com.welvimex.parking.app.activity;

import android.content.Intent;
import android.view.View;

class DemoOpenMapListener implements View.OnClickListener {
    final DemoActivity activity;

    DemoOpenMapListener(DemoActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, MapActivity.class);
        activity.startActivity(intent);
    }
}
