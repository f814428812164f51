package app.parking.util;

import android.widget.AutoCompleteTextView;

/**
 * Reads the search box: the typed text without surrounding blanks, never null.
 */
public class SearchTextReader {
    public static String readText(AutoCompleteTextView view) {
        return view.getText().toString().trim();
    }
}
