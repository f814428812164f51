/*
 * Back-key handler for LoadingDialog that acts on key-up only and consumes that event. Mode 1
 * exits only on a second press within 2 seconds, mode 2 dismisses and finishes
 * LoadingDialog.activity, and mode 3 only dismisses. Other keys and key-down events return false.
 */
package com.welvimex.parking.app.view;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

final class ExitKeyListener implements DialogInterface.OnKeyListener {

	ExitKeyListener(int mode) {
		this.mode = mode;
	}

	final int mode;

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getAction() == KeyEvent.ACTION_UP)) {
			if (mode == 1) {
				// The last press time lives in a static field of LoadingDialog, so it carries over
				// from one dialog to the next.
				if (System.currentTimeMillis()
						- LoadingDialog.lastBackPressTime > 1000 * 2) {
					Toast.makeText(LoadingDialog.activity, "再按一次退出程序",
							Toast.LENGTH_SHORT).show();
					LoadingDialog.lastBackPressTime = System.currentTimeMillis();
				} else {
					dialog.dismiss();
					MobclickAgent.onKillProcess(LoadingDialog.activity);
					LoadingDialog.activity.finish();
					System.exit(0);
				}
			} else if (mode == 2) {
				dialog.dismiss();
				LoadingDialog.activity.finish();
			} else if (mode == 3) {
				dialog.dismiss();
			}
			return true;
		}
		return false;
	}
}
