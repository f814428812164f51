/*
 * Renders a string as a 600 by 600 black-and-white QR code bitmap with ZXing, encoding the text as
 * UTF-8. The BitMatrix is copied row by row into an ARGB pixel array, which is then written into a
 * new bitmap. Null or empty input and a WriterException both yield null.
 */
package com.welvimex.parking.app.qrcode;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import com.google.zxing.MultiFormatWriter;

import java.util.Hashtable;

/**
 * 将字符串转换为二维码
 *
 */
public class QrCodeEncoder {

	// 二维码的宽度
	private int width = 600;
	// 二维码的高度
	private int height = 600;

	public Bitmap createQrBitmap(String contents) {
		
		Bitmap bitmap = null;
		try {
			// 判断字符串合法性
			if (contents == null || "".equals(contents) || contents.length() < 1) {
				return null;
			}
			
			Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
			hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
			
			BitMatrix matrix = new MultiFormatWriter()
					.encode(contents, BarcodeFormat.QR_CODE,
							width, height,hints);
			
			int[] pixels = new int[width * height];
			
			// 按照二维码的算法，逐个生成二维码的黑白像素，存于像素数组
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					if (matrix.get(x, y)) {
						// Pixels are stored row-major, so module (5, 2) lands at index 2 * 600 + 5
						// = 1205.
						pixels[y * width + x] = Color.BLACK;
					} else {
						pixels[y * width + x] = Color.WHITE;
					}
				}
			}
			
			bitmap = Bitmap.createBitmap(width, height,
					Bitmap.Config.ARGB_8888);
			bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
			
			return bitmap;
		} catch (WriterException e) {
			e.printStackTrace();
		}
		
		// Reached only after a WriterException, while bitmap is still null.
		return bitmap;
	}
}
