package com.welvimex.parking.app.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import app.parking.util.AppUpdater;

import com.welvimex.parking.app.R;

/**
 * About the app: its name and version.
 */
public class AboutUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ((TextView) findViewById(R.id.tv_title)).setText("关于我们");
        try {
            ((TextView) findViewById(R.id.tv_version)).setText(getString(R.string.app_name) + " " + AppUpdater.getVersionName(this));
        } catch (Exception e) {
            // The package is always installed; its version name can't be missing.
        }
    }

    public void back(View view) {
        finish();
    }
}
