/*
 * Enables the update dialog's bind button only while the trimmed plate text has at least seven
 * characters. It stores that trimmed text in dialog.plateNumber on every change, and the bind
 * listener later overwrites it with the URL-encoded form.
 */
package com.welvimex.parking.app.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class UpdatePlateNumberTextWatcher implements TextWatcher {

    final UpdatePlateNumberDialog dialog;

    UpdatePlateNumberTextWatcher(final UpdatePlateNumberDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        dialog.plateNumber = dialog.et_platenumber.getText().toString().trim();
        // "AB1234" (6 chars) disables the button; "AB12345" (7) enables it.
        if (TextUtils.isEmpty(dialog.plateNumber) || dialog.plateNumber.length() < 7) {
            dialog.bt_bound_platenumber.setClickable(false);
        } else {
            dialog.bt_bound_platenumber.setClickable(true);
        }
    }
}
