/*
 * Keeps the bind button of BindPhoneNumberActivity in step with its two input fields. After every
 * edit it copies the trimmed phone number and pin code into the activity's fields, which
 * BindPhoneTask and BindPhoneVerifyCodeTask read later.
 */
package com.welvimex.parking.app.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.welvimex.parking.app.R;

class BindPhoneTextWatcher implements TextWatcher {
    final BindPhoneNumberActivity activity;

    BindPhoneTextWatcher(final BindPhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(final Editable s) {
        // Both fields are re-read whichever one changed, so one watcher instance can be attached
        // to both inputs.
        activity.phoneNumber = activity.phoneNumberEdit.getText().toString().trim();
        activity.pinCode = activity.pinCodeEdit.getText().toString().trim();

        // The button is selected and clickable only when both trimmed values are non-empty; a
        // field holding only spaces, e.g. "  ", trims to "" and counts as empty.
        if (!TextUtils.isEmpty(activity.phoneNumber) && !TextUtils.isEmpty(activity.pinCode)) {
            activity.bindButton.setSelected(true);
            activity.bindButton.setClickable(true);
            activity.bindButton.setTextColor(Color.WHITE);
        } else {
            activity.bindButton.setSelected(false);
            activity.bindButton.setClickable(false);
            activity.bindButton.setTextColor(activity.getResources().getColor(R.color.button_border_color));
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
