/*
 * On tap, signs a one-item list holding only the user id with the stored token, and passes the id
 * and signature to the dialog's logout method.
 */
package com.welvimex.parking.app.view;

import android.view.View;

import app.parking.util.SignUtil;

import java.util.ArrayList;
import java.util.List;

class LogoutClickListener implements View.OnClickListener {

    final LogoutDialog dialog;

    LogoutClickListener(final LogoutDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        List<String> args = new ArrayList<>();
        args.add(dialog.userId);
        String sign = SignUtil.sign(args, dialog.token);
        dialog.logout(dialog.userId, sign);
    }
}
