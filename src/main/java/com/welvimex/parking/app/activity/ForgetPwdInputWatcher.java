/*
 * Keeps the forgot-password confirm button in step with its three inputs. After any change in a
 * watched field, it copies the trimmed phone number, password and PIN code into the activity. It
 * enables the button only when all three are non-empty.
 */
package com.welvimex.parking.app.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.welvimex.parking.app.R;

class ForgetPwdInputWatcher implements TextWatcher {

    final ForgetLoginPwdAcitivity activity;

    ForgetPwdInputWatcher(ForgetLoginPwdAcitivity act) {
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
        // All three fields are re-read on every change, not only the edited one, so the activity's
        // values stay current whichever field fired; the reset and send-code tasks read these
        // values.
        activity.phoneNumber = activity.phoneNumberEdit.getText().toString().trim();
        activity.password = activity.passwordEdit.getText().toString().trim();
        activity.pinCode = activity.pinCodeEdit.getText().toString().trim();
        // Because of the trim, whitespace-only input counts as empty: "  " in any field leaves the
        // button unselected, unclickable and in the border colour.
        if (TextUtils.isEmpty(activity.phoneNumber) || TextUtils
                .isEmpty(activity.password) || TextUtils.isEmpty(activity.pinCode)) {
            activity.confirmButton.setSelected(false);
            activity.confirmButton.setClickable(false);
            activity.confirmButton.setTextColor(activity.getResources().getColor(R.color.button_border_color));
        } else {
            activity.confirmButton.setSelected(true);
            activity.confirmButton.setClickable(true);
            activity.confirmButton.setTextColor(Color.WHITE);
        }
    }
}
