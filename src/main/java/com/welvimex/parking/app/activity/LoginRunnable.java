/*
 * Runnable whose run() only calls the login activity's fetchAccessTokenByCode, on whatever thread
 * runs it.
 */
package com.welvimex.parking.app.activity;

class LoginRunnable implements Runnable {
    final LoginActivity activity;

    LoginRunnable(LoginActivity act) {
        activity = act;
    }

    @Override
    public void run() {
        activity.fetchAccessTokenByCode();
    }
}
