/*
 * Relays each possible result point that ZXing reports while decoding to the ViewfinderView given
 * at construction, passing the point on unchanged.
 */
package com.welvimex.parking.app.qrcode.view;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

public final class ViewfinderPointForwarder implements ResultPointCallback {

	private final ViewfinderView viewfinderView;

	public ViewfinderPointForwarder(ViewfinderView viewfinderView) {
		this.viewfinderView = viewfinderView;
	}

	@Override
	public void foundPossibleResultPoint(ResultPoint point) {
		viewfinderView.foundPossibleResultPoint(point);
	}
}
