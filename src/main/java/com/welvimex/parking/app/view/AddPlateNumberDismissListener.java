/*
 * Click listener that only dismisses the AlertDialog held in the add dialog's dialog field, with
 * no request or state change.
 */
package com.welvimex.parking.app.view;

import android.view.View;

class AddPlateNumberDismissListener implements View.OnClickListener {

    final AddPlateNumberDialog dialog;

    AddPlateNumberDismissListener(final AddPlateNumberDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dialog.dismiss();
    }
}
