/*
 * Enables the add button only once the plate field holds at least 7 characters after trimming. The
 * trimmed text is stored on the activity as encodedPlateNumber for later use.
 */
package com.welvimex.parking.app.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class PlateNumberTextWatcher implements TextWatcher {
    final AddplateNumberActivity activity;
    PlateNumberTextWatcher(AddplateNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the EditText directly rather than s; the trimmed text is stored even when it is
        // too short.
        activity.encodedPlateNumber = activity.plateNumberEdit.getText().toString().trim();
        // Example: "  AB123  " trims to 5 characters, so the button stays unclickable; 7 or more
        // characters make it clickable again.
        if (TextUtils.isEmpty(activity.encodedPlateNumber) || activity.encodedPlateNumber.length() < 7) {
            activity.addButton.setClickable(false);
            return;
        }
        activity.addButton.setClickable(true);
    }
}
