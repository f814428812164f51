/*
 * Two flags gate the callback: hasMore, which also sets the footer text, and loading, which
 * loadMore sets and only stopLoadMore clears. Scrolling to the end and tapping the footer both
 * funnel into loadMore.
 */
package com.welvimex.parking.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.TextView;

/**
 * An expandable list with a footer that asks for the next page: when the user scrolls to the end
 * (or taps the footer) while more pages are expected, the load-more callback runs once, until
 * stopLoadMore is called.
 */
public class LoadMoreListView extends ExpandableListView implements AbsListView.OnScrollListener, View.OnClickListener {
    private final TextView footer;
    private TaskCallback loadMoreCallback;
    private boolean hasMore = true;
    private boolean loading;

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footer = new TextView(context);
        footer.setPadding(0, 30, 0, 30);
        footer.setGravity(android.view.Gravity.CENTER);
        footer.setOnClickListener(this);
        addFooterView(footer);
        setOnScrollListener(this);
        setHasMore(true);
    }

    public void setOnLoadMoreListener(TaskCallback callback) {
        loadMoreCallback = callback;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        footer.setText(hasMore ? "加载更多" : "没有更多数据了");
    }

    /**
     * Clears only the loading flag. The footer keeps the loading text until setHasMore runs again,
     * so setHasMore is what restores it.
     */
    public void stopLoadMore() {
        loading = false;
    }

    private void loadMore() {
        // Nothing happens while a page is loading, once hasMore is false, or with no callback set,
        // so repeated scrolls or taps ask once per page.
        if (hasMore && !loading && loadMoreCallback != null) {
            loading = true;
            footer.setText("正在加载...");
            loadMoreCallback.onComplete();
        }
    }

    @Override
    public void onClick(View v) {
        loadMore();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount includes the footer, so this fires when scrolling settles with the footer as
        // the last visible row.
        if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1) {
            loadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
