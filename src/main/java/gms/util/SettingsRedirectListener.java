/*
 * Dialog click listener that starts a stored intent for a result. It goes through a support
 * Fragment when built with one, and otherwise through an Activity, then dismisses the dialog.
 */
package gms.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.Log;

/**
 * Starts the given intent from a fragment or an activity when the dialog is clicked.
 */
public class SettingsRedirectListener implements DialogInterface.OnClickListener {
	private final Intent intent;
    private final Activity activity;
    private final int requestCode;
	private final Fragment fragment;

    public SettingsRedirectListener(Activity activity, Intent intent, int requestCode) {
        this.activity = activity;
        fragment = null;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    public SettingsRedirectListener(Fragment fragment, Intent intent, int requestCode) {
        activity = null;
        this.fragment = fragment;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
        	// The fragment is used whenever one is present. With a null intent nothing starts, but
        	// the dialog is still dismissed.
        	if (intent != null && fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else if (intent != null ) {
                activity.startActivityForResult(intent, requestCode);
            }
            dialog.dismiss();
        } catch (ActivityNotFoundException e) {
            Log.e("SettingsRedirect", "Can't redirect to app settings for Google Play services");
        }
    }
}
