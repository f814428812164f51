/*
 * Runs a looper thread for barcode decoding and hands out its DecodeHandler. The constructor
 * builds the hint table. run prepares the looper, creates the handler, opens the latch and then
 * loops until a quit message stops it, so getHandler blocks callers until the handler exists.
 */
package com.welvimex.parking.app.qrcode.decoding;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPointCallback;
import com.welvimex.parking.app.qrcode.CaptureActivity;

import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

public final class DecodeThread extends Thread {

	private final CaptureActivity activity;
	private final Hashtable<DecodeHintType, Object> decodeHints;
	private Handler handler;
	private final CountDownLatch handlerReady;

	DecodeThread(CaptureActivity activity,
			Vector<BarcodeFormat> decodeFormats, String characterSet,
			ResultPointCallback resultPointCallback) {

		this.activity = activity;
		handlerReady = new CountDownLatch(1);

		decodeHints = new Hashtable<DecodeHintType, Object>(3);

		// 未指定解码格式时使用默认格式
		if (decodeFormats == null || decodeFormats.isEmpty()) {
			// Without given formats, the default set is the 1D, QR code and Data Matrix formats.
			decodeFormats = new Vector<BarcodeFormat>();
			decodeFormats.addAll(DecodeFormatManager.ONE_D_FORMATS);
			decodeFormats.addAll(DecodeFormatManager.QR_CODE_FORMATS);
			decodeFormats.addAll(DecodeFormatManager.DATA_MATRIX_FORMATS);
		}
		decodeHints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);

		if (characterSet != null) {
			decodeHints.put(DecodeHintType.CHARACTER_SET, characterSet);
		}
		// Hashtable rejects null values, so resultPointCallback must not be null.
		decodeHints
				.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, resultPointCallback);

	}

	Handler getHandler() {
		try {
			// If interrupted, the wait ends early and the handler may still be null.
			handlerReady.await();
		} catch (InterruptedException ie) {
		}
		return handler;
	}

	@Override
	public void run() {
		Looper.prepare();
		handler = new DecodeHandler(activity, decodeHints);
		handlerReady.countDown();
		Looper.loop();
	}

}
