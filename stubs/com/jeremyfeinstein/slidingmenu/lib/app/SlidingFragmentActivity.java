// Stand-in for the SlidingMenu library's SlidingFragmentActivity: a support FragmentActivity whose
// window holds a SlidingMenu; setContentView fills the content, setBehindContentView the menu.
package com.jeremyfeinstein.slidingmenu.lib.app;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class SlidingFragmentActivity extends FragmentActivity {
    private SlidingMenu slidingMenu;

    public SlidingMenu getSlidingMenu() {
        if (slidingMenu == null) {
            slidingMenu = new SlidingMenu(this);
            super.setContentView(slidingMenu);
        }
        return slidingMenu;
    }

    @Override
    public void setContentView(int layoutResID) {
        setContentView(LayoutInflater.from(this).inflate(layoutResID, getSlidingMenu().getContent(), false));
    }

    @Override
    public void setContentView(View view) {
        getSlidingMenu().getContent().removeAllViews();
        getSlidingMenu().getContent().addView(view);
    }

    /**
     * Optional here. The library's activity throws in onPostCreate when onCreate sets no behind
     * view.
     */
    public void setBehindContentView(int layoutResID) {
        setBehindContentView(LayoutInflater.from(this).inflate(layoutResID, getSlidingMenu().getMenu(), false));
    }

    public void setBehindContentView(View view) {
        getSlidingMenu().getMenu().removeAllViews();
        getSlidingMenu().getMenu().addView(view);
    }
}
