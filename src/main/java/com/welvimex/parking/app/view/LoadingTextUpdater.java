/*
 * Shows the next loading frame, picked by the shared frame index modulo 3; for example, index 4
 * shows frames[1].
 */
package com.welvimex.parking.app.view;

import android.widget.TextView;

import com.welvimex.parking.app.R;

class LoadingTextUpdater implements Runnable {
	final LoadingTextTask task;

	LoadingTextUpdater(LoadingTextTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		((TextView) task.rootView.findViewById(R.id.textView)).setText(task.frames[LoadingDialog.frameIndex % 3]);
		LoadingDialog.frameIndex++;
	}
}
