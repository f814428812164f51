package com.welvimex.parking.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import app.parking.util.ParkingPrefs;

import com.welvimex.parking.app.R;

import java.util.Timer;

/**
 * The launcher: shows the splash for a moment, then the main screen to a logged-in user, the guide
 * to anyone else.
 */
public class SplashActivity extends AppCompatActivity {
    static final long SPLASH_MILLIS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Timer().schedule(new SplashTimerTask(this), SPLASH_MILLIS);
    }

    /**
     * Called on the timer's thread; the next screen is opened on the UI thread.
     */
    void onSplashFinished() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String userId = ParkingPrefs.getUserId(SplashActivity.this);
                startActivity(new Intent(SplashActivity.this, TextUtils.isEmpty(userId) ? GuideActivity.class : MainActivity.class));
                finish();
            }
        });
    }
}
