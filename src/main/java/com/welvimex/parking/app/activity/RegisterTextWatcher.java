/*
 * Keeps RegisterActivity's register button in step with its three inputs. After every edit it
 * copies the trimmed phone, password and pin code into the activity fields that RegisterTask and
 * RegisterVerifyCodeTask read.
 */
package com.welvimex.parking.app.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.welvimex.parking.app.R;

class RegisterTextWatcher implements TextWatcher {
    final RegisterActivity activity;

    RegisterTextWatcher(final RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(final Editable s) {
        // All three inputs are re-read on each change, so the same watcher can serve every field.
        activity.phone = activity.phoneInput.getText().toString().trim();
        activity.password = activity.passwordInput.getText().toString().trim();
        activity.pinCode = activity.pinCodeInput.getText().toString().trim();

        // Enabled only when all three trimmed values are non-empty; e.g. a password of only spaces
        // trims to empty and keeps the button unclickable with the border-colour text.
        if(!TextUtils.isEmpty(activity.phone)&&!TextUtils.isEmpty(activity.password)&&!TextUtils.isEmpty(activity.pinCode)){
            activity.registerButton.setSelected(true);
            activity.registerButton.setClickable(true);
            activity.registerButton.setTextColor(Color.WHITE);
        }else{
            activity.registerButton.setSelected(false);
            activity.registerButton.setClickable(false);
            activity.registerButton.setTextColor(activity.getResources().getColor(R.color.button_border_color));
        }
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start,
                                  final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before,
                              final int count) {
    }

}
