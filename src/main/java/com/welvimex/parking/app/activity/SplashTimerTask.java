/*
 * TimerTask that calls SplashActivity.onSplashFinished when the timer fires, on the timer's thread
 * rather than the UI thread.
 */
package com.welvimex.parking.app.activity;

import java.util.TimerTask;

class SplashTimerTask extends TimerTask {

    final SplashActivity activity;

    SplashTimerTask(final SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.onSplashFinished();
    }
}
