package com.welvimex.parking.app.view;

import android.app.Activity;
import android.app.Dialog;

import com.welvimex.parking.app.R;

/** Tells the user that the order is paid; its button closes the order screen, whose job is done. */
public class PaymentRemindDialog extends Dialog {
    public PaymentRemindDialog(final Activity activity) {
        super(activity, R.style.CommonDialog);
        setContentView(R.layout.dialog_payment_remind);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.bt_remind_confirm).setOnClickListener(v -> {
            dismiss();
            activity.finish();
        });
    }
}
