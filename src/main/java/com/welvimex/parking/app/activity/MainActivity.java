/*
 * Builds the main screen from two fragments in one transaction: the content in front and the
 * sliding menu behind it. It then injects dependencies and starts an update check with this
 * activity.
 */
package com.welvimex.parking.app.activity;

import android.os.Bundle;

import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.welvimex.parking.app.R;
import com.welvimex.parking.app.dagger.ApiService;
import com.welvimex.parking.app.dagger.AppModule;
import com.welvimex.parking.app.dagger.DaggerAppComponent;
import com.welvimex.parking.app.fragment.ContentFragment;
import com.welvimex.parking.app.fragment.LeftMenuFragment;

/**
 * The main screen: the tabs (ContentFragment) with the side menu (LeftMenuFragment) behind; checks
 * for a newer version at start.
 */
public class MainActivity extends SlidingFragmentActivity {
    ApiService appComponent;
    int versionCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The behind view must exist before fl_menu can host the menu fragment.
        setBehindContentView(R.layout.menu_frame);
        // Both frames are filled in a single commit.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_menu, new LeftMenuFragment())
                .replace(R.id.fl_content, new ContentFragment())
                .commit();
        DaggerAppComponent.builder().appModule(new AppModule(this)).build().inject(this);
        // Started after injection, so the task sees the injected fields already set.
        new CheckUpdateTask(this).start();
    }
}
