package com.welvimex.parking.app.qrcode;

import android.media.MediaPlayer;

/**
 * When the beep has finished playing, rewind to queue up another one.使继续扫描
 * 
 */
class RewindOnCompletionListener implements MediaPlayer.OnCompletionListener{
	final CaptureActivity activity;

	RewindOnCompletionListener(CaptureActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onCompletion(MediaPlayer player) {
		// Rewinding lets the same player play the beep again on the next scan.
		player.seekTo(0);
	}
}
