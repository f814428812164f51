/*
 * Click handler built by CustomDialogBuilder.create that forwards a positive-button click, with
 * the dialog, to the builder's positiveListener. It does not dismiss the dialog itself.
 */
package com.welvimex.parking.app.view;

import android.view.View;

class PositiveButtonListener implements View.OnClickListener {
	final CustomDialogBuilder builder;
	final CustomDialog dialog;

	PositiveButtonListener(CustomDialogBuilder builder, CustomDialog dialog) {
		this.builder = builder;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		builder.positiveListener.onClick(dialog, -2);
	}
}
