/*
 * Click handler built by CustomDialogBuilder.create that forwards a negative-button click, with
 * the dialog, to the builder's negativeListener. It does not dismiss the dialog itself.
 */
package com.welvimex.parking.app.view;

import android.view.View;

class NegativeButtonListener implements View.OnClickListener {
	final CustomDialogBuilder builder;
	final CustomDialog dialog;

	NegativeButtonListener(CustomDialogBuilder builder, CustomDialog dialog) {
		this.builder = builder;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		builder.negativeListener.onClick(dialog, -1);
	}
}
