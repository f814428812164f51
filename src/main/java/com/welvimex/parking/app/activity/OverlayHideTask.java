/*
 * Hides the city list's letter overlay when posted after a delay.
 */
package com.welvimex.parking.app.activity;

import android.view.View;

/**
 * Hides the city picker's letter overlay.
 */
class OverlayHideTask implements Runnable {
    final CitySelectActivity activity;

    OverlayHideTask(CitySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // INVISIBLE keeps the overlay's layout space, so nothing shifts.
        activity.overlayText.setVisibility(View.INVISIBLE);
    }
}
