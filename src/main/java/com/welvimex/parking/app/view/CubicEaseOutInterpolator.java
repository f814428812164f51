/*
 * Cubic ease-out curve 1 + (t - 1)^3, which starts fast and slows towards 1; for example t = 0.5
 * gives 0.875.
 */
package com.welvimex.parking.app.view;

import android.view.animation.Interpolator;

final class CubicEaseOutInterpolator implements Interpolator {

	@Override
	public float getInterpolation(float percentage) {
		float f = percentage - 1.0F;
		return 1.0F + f * (f * f);
	}

}
