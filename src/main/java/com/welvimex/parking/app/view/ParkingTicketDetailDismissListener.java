/*
 * Click listener for the ticket detail view that only dismisses the detail dialog's dialog field.
 */
package com.welvimex.parking.app.view;

import android.view.View;

class ParkingTicketDetailDismissListener implements View.OnClickListener {

    final ParkingTicketDetailDialog dialog;

    ParkingTicketDetailDismissListener(final ParkingTicketDetailDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dialog.dismiss();
    }
}
