// Stand-in for the SlidingMenu library's menu view (jfeinstein10/SlidingMenu): a frame with the
// menu (the behind view) under the content (the above view). Shown, the menu is visible and the
// content slides right, leaving the menu's left part uncovered; hidden, the menu is gone.
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
    private final FrameLayout behind;
    private final FrameLayout above;

    public SlidingMenu(Context context) {
        super(context);
        behind = new FrameLayout(context);
        above = new FrameLayout(context);
        addView(behind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(above, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        behind.setVisibility(View.GONE);
    }

    /** The frame that holds the content. */
    public FrameLayout getContent() {
        return above;
    }

    /** The frame that holds the menu. */
    public FrameLayout getMenu() {
        return behind;
    }

    public void toggle() {
        boolean show = behind.getVisibility() != View.VISIBLE;
        behind.setVisibility(show ? View.VISIBLE : View.GONE);
        above.setTranslationX(show ? getWidth() * 0.8f : 0);
    }
}
