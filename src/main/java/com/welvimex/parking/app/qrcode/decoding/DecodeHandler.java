/*
 * Decodes camera preview frames on the decoding thread and reports each outcome to
 * CaptureActivity's handler. A decode message carries the frame bytes, with width and height in
 * arg1 and arg2. The frame is rotated 90 degrees clockwise, wrapped as a luminance source,
 * binarized and passed to one reused MultiFormatReader. Success sends decode_succeeded with the
 * Result and a rendered bitmap; otherwise decode_failed is sent. A quit message stops this
 * thread's looper.
 */
package com.welvimex.parking.app.qrcode.decoding;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import camera.CameraManager;
import camera.PlanarYUVLuminanceSource;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.welvimex.parking.app.R;
import com.welvimex.parking.app.qrcode.CaptureActivity;

import java.util.Hashtable;

/**
 * 解码处理器
 *
 */
final class DecodeHandler extends Handler {

	private static final String TAG = DecodeHandler.class.getSimpleName();

	private final CaptureActivity activity;
	private final MultiFormatReader decoder;

	DecodeHandler(CaptureActivity activity,
			Hashtable<DecodeHintType, Object> hints) {
		decoder = new MultiFormatReader();
		decoder.setHints(hints);
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case R.id.decode:
			decode((byte[]) message.obj, message.arg1, message.arg2);
			break;
		case R.id.quit:
			// Stops the looper of the thread handling this message, which ends the Looper.loop
			// call in DecodeThread.run.
			Looper.myLooper().quit();
			break;
		}
	}

	/**
	 * 解码
	 * 
	 * Decode the data within the viewfinder rectangle, and time how long it
	 * took. For efficiency, reuse the same reader objects from one decode to
	 * the next.
	 * 
	 * @param data
	 *            The YUV preview frame.
	 * @param width
	 *            The width of the preview frame.
	 * @param height
	 *            The height of the preview frame.
	 */
	private void decode(byte[] data, int width, int height) {
		long start = System.currentTimeMillis();
		Result rawResult = null;

		/*
		 * 在进行解码之前，首先需要对捕捉到的图像进行旋转，这里将原始数据顺时针旋转90度
		 */
		byte[] rotatedData = new byte[data.length];
		for (int y = 0; y < height; y++) {
			// Only the first width*height bytes are rotated; with width 4 and height 3, pixel (0,
			// 0) moves to index 0 * 3 + 3 - 0 - 1 = 2, the end of the first rotated row.
			for (int x = 0; x < width; x++)
				rotatedData[x * height + height - y - 1] = data[x + y * width];
		}

		// 旋转后交换宽高
		int tmp = width;
		width = height;
		height = tmp;

		data = rotatedData;

		PlanarYUVLuminanceSource source = CameraManager.get()
				.buildLuminanceSource(data, width, height);
		BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
		try {
			rawResult = decoder.decodeWithState(bitmap);
		} catch (ReaderException re) {
			// continue
		} finally {
			// Resetting in finally clears the reader's state after every frame, found or not, so
			// the next frame starts fresh.
			decoder.reset();
		}

		if (rawResult != null) {
			long end = System.currentTimeMillis();
			Log.d(TAG, "Found barcode (" + (end - start) + " ms):\n"
					+ rawResult.toString());
			Message message = Message.obtain(activity.getHandler(),
					R.id.decode_succeeded, rawResult);
			Bundle bundle = new Bundle();
			bundle.putParcelable("barcode_bitmap",
					source.renderBitmap());
			message.setData(bundle);
			message.sendToTarget();
		} else {
			Message message = Message.obtain(activity.getHandler(),
					R.id.decode_failed);
			message.sendToTarget();
		}
	}

}
