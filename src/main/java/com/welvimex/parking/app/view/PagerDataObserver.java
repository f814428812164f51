/*
 * Calls the LazyViewPager's dataSetChanged both when the adapter data changes and when it is
 * invalidated.
 */
package com.welvimex.parking.app.view;

import android.database.DataSetObserver;

class PagerDataObserver extends DataSetObserver {
	final LazyViewPager pager;

	PagerDataObserver(LazyViewPager lazyviewpager) {
		pager = lazyviewpager;
	}

	@Override
	public void onChanged() {
		pager.dataSetChanged();
	}

	@Override
	public void onInvalidated() {
		pager.dataSetChanged();
	}
}
