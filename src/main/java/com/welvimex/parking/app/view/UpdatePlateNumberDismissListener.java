/*
 * Click listener for the exit icon, set in show, that only dismisses the update dialog.
 */
package com.welvimex.parking.app.view;

import android.view.View;

class UpdatePlateNumberDismissListener implements View.OnClickListener {

    final UpdatePlateNumberDialog dialog;

    UpdatePlateNumberDismissListener(final UpdatePlateNumberDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dialog.dismiss();
    }
}
