/*
 * Timer task that, on each run off the main thread, posts a LoadingTextUpdater to
 * LoadingDialog.activity's UI thread, because the text view may only be changed there.
 */
package com.welvimex.parking.app.view;

import android.view.View;

import java.util.TimerTask;

final class LoadingTextTask extends TimerTask {

	final View rootView;
	final String[] frames;

	LoadingTextTask(View rootView, String[] frames) {
		this.rootView = rootView;
		this.frames = frames;
	}

	@Override
	public void run() {
		LoadingDialog.activity.runOnUiThread(new LoadingTextUpdater(this));
	}
}
