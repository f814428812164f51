/*
 * Leaves the capture screen on click: it starts MainActivity and then finishes the
 * CaptureActivity, so going back from the main screen does not return to the scanner.
 */
package com.welvimex.parking.app.qrcode;

import android.content.Intent;
import android.view.View;

import com.welvimex.parking.app.activity.MainActivity;

class BackToMainClickListener implements View.OnClickListener {
	
	final CaptureActivity activity;

	BackToMainClickListener(CaptureActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, MainActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
