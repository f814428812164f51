// Stand-in for Android-PullToRefresh's PullToRefreshBase: a vertical layout that wraps a scrolling
// view and watches the drags on it. A drag down while the view is at its top, or up while it is at
// its end, is taken over from the view; let go beyond the threshold (64dp), it calls the listener's
// onPullDownToRefresh or onPullUpToRefresh, as far as the mode allows. Until onRefreshComplete the
// view counts as refreshing and starts no other refresh. No header or footer is drawn.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode { PULL_FROM_START, PULL_FROM_END, BOTH }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final int touchSlop;
    private final float threshold;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> listener;
    private boolean refreshing;
    private float startY;
    /** 1 while a pull down is under way, -1 for a pull up, else 0. */
    private int pull;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = 64 * getResources().getDisplayMetrics().density;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    public final void onRefreshComplete() {
        refreshing = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return track(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Takes the gesture from its start when the wrapped view does not.
        return track(event) || event.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    /** Returns true while a pull is under way, so the layout takes the events from the view. */
    private boolean track(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getY();
                pull = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - startY;
                if (pull == 0 && !refreshing) {
                    if (dy > touchSlop && mode != Mode.PULL_FROM_END && !refreshableView.canScrollVertically(-1)) {
                        pull = 1;
                    } else if (dy < -touchSlop && mode != Mode.PULL_FROM_START
                            && !refreshableView.canScrollVertically(1)) {
                        pull = -1;
                    }
                }
                return pull != 0;
            case MotionEvent.ACTION_UP:
                int released = pull;
                pull = 0;
                if (released != 0 && listener != null && Math.abs(event.getY() - startY) >= threshold) {
                    refreshing = true;
                    if (released > 0) {
                        listener.onPullDownToRefresh(this);
                    } else {
                        listener.onPullUpToRefresh(this);
                    }
                }
                return released != 0;
            default:
                pull = 0;
                return false;
        }
    }
}
