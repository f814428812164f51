/*
 * Click handler that dismisses the dialog held in the given LogoutDialog's dialog field.
 */
package com.welvimex.parking.app.view;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
	final LogoutDialog dialog;

	DismissClickListener(LogoutDialog logoutdialog) {
		dialog = logoutdialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dialog.dismiss();
	}
}
