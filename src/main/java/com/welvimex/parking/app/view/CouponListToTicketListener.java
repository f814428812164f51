/*
 * Opens ParkingTicketActivity from the coupon list, tagging the intent with skipFlag
 * "LeftMenuFragment", then dismisses the coupon list dialog.
 */
package com.welvimex.parking.app.view;

import android.content.Intent;
import android.view.View;

import com.welvimex.parking.app.activity.ParkingTicketActivity;

class CouponListToTicketListener implements View.OnClickListener {

    final CouponListDialog dialog;

    CouponListToTicketListener(final CouponListDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Uses the coupon dialog's context both to build the intent and to start the activity.
        Intent intent = new Intent(dialog.context, ParkingTicketActivity.class);
        intent.putExtra("skipFlag", "LeftMenuFragment");
        dialog.context.startActivity(intent);
        dialog.dialog.dismiss();
    }
}
