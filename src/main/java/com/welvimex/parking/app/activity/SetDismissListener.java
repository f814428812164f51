/*
 * Click listener that closes SetActivity's success dialog when one exists; a click before the
 * dialog is created does nothing.
 */
package com.welvimex.parking.app.activity;

import android.view.View;

class SetDismissListener implements View.OnClickListener {

    final SetActivity activity;

    SetDismissListener(final SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        if (activity.successDialog != null) {
            activity.successDialog.dismiss();
        }
    }

}
