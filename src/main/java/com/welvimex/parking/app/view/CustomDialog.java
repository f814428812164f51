/*
 * Plain themed Dialog, the type that CustomDialogBuilder creates and its button listeners receive.
 */
package com.welvimex.parking.app.view;

import android.app.Dialog;
import android.content.Context;

public class CustomDialog extends Dialog {

	public CustomDialog(Context context, int theme) {
		super(context, theme);
	}
}
