/*
 * Click listener that just dismisses the coupon list's dialog field, leaving everything else
 * unchanged.
 */
package com.welvimex.parking.app.view;

import android.view.View;

class CouponListDismissListener implements View.OnClickListener {

    final CouponListDialog dialog;

    CouponListDismissListener(final CouponListDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dialog.dismiss();
    }
}
