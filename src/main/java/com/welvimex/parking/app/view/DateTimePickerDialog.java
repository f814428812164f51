package com.welvimex.parking.app.view;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.widget.TextView;

/**
 * A 24-hour time picker that starts at the "HH:mm" time the text view shows (00:00 when it shows
 * none) and writes the picked time back into it as "HH:mm".
 */
public class DateTimePickerDialog {
    public void show(Activity activity, final TextView timeView) {
        String[] shown = timeView.getText().toString().trim().split(":");
        int hour = 0, minute = 0;
        if (shown.length == 2 && shown[0].matches("\\d+") && shown[1].matches("\\d+")) {
            hour = Integer.parseInt(shown[0]);
            minute = Integer.parseInt(shown[1]);
        }
        new TimePickerDialog(activity, (picker, h, m) -> timeView.setText(String.format("%02d:%02d", h, m)),
                hour, minute, true).show();
    }
}
