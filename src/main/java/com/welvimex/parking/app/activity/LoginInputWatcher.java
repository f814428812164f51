/*
 * Enables the login button only when both the phone number and the password are non-empty after
 * trimming. On every change it copies both values into the activity and sets the button's selected
 * state, clickability and text colour to match.
 */
package com.welvimex.parking.app.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.welvimex.parking.app.R;

class LoginInputWatcher implements TextWatcher {

    final LoginActivity activity;

    LoginInputWatcher(LoginActivity act) {
        activity = act;

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields are re-read on each change, so the activity's values reflect whichever field
        // was edited.
        activity.phoneNumber = activity.phoneNumberEdit.getText().toString().trim();
        activity.password = activity.passwordEdit.getText().toString().trim();
        // For example, phone "138" with password "  " trims to an empty password, so the button
        // stays unclickable with the border colour.
        if (TextUtils.isEmpty(activity.phoneNumber) || TextUtils
                .isEmpty(activity.password)) {
            activity.loginButton.setSelected(false);
            activity.loginButton.setClickable(false);
            activity.loginButton.setTextColor(activity.getResources().getColor(R.color.button_border_color));
        } else {
            activity.loginButton.setSelected(true);
            activity.loginButton.setClickable(true);
            activity.loginButton.setTextColor(Color.WHITE);
        }
    }
}
