/*
 * Keeps the add dialog's bind button clickable only while the trimmed plate text is at least seven
 * characters. It copies that trimmed text into plateNumberInput on every edit, and the bind
 * listener later replaces it with the URL-encoded form.
 */
package com.welvimex.parking.app.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class AddPlateNumberTextWatcher implements TextWatcher {

    final AddPlateNumberDialog dialog;

    AddPlateNumberTextWatcher(final AddPlateNumberDialog dialog) {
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
        dialog.plateNumberInput = dialog.et_platenumber.getText().toString().trim();
        // For example "AB1234" (6 chars) disables the button and "AB12345" (7) enables it; empty
        // text counts as too short.
        if (TextUtils.isEmpty(dialog.plateNumberInput) || dialog.plateNumberInput.length() < 7) {
            dialog.bt_bound_platenumber.setClickable(false);
        } else {
            dialog.bt_bound_platenumber.setClickable(true);
        }
    }
}
