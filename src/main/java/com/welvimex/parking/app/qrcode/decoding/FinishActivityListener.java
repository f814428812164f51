/*
 * Finishes the given activity when a dialog button is clicked, when the dialog is cancelled, or
 * when run directly; both dialog callbacks simply call run.
 */
package com.welvimex.parking.app.qrcode.decoding;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * 结束activity
 *
 */
public final class FinishActivityListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener,
  Runnable {

	  private final Activity activity;

		  public FinishActivityListener(Activity activity) {
			    this.activity = activity;
		  }

		public void onCancel(DialogInterface dialogInterface) {
		    run();
		  }

		public void onClick(DialogInterface dialogInterface, int which) {
			    run();
		  }

		public void run() {
			    activity.finish();
		  }

}
