/*
 * Gesture listener for CusListView that counts a scroll as handled only when its vertical distance
 * is at least its horizontal one. For example, distances (3, 5) give true and (5, 3) give false.
 */
package com.welvimex.parking.app.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ListViewGestureListener extends GestureDetector.SimpleOnGestureListener {
	final CusListView listView;

	ListViewGestureListener(CusListView listview) {
		listView = listview;
	}

	@Override
	public boolean onScroll(MotionEvent motionevent, MotionEvent motionevent1,
			float f, float f1) {
		return Math.abs(f1) >= Math.abs(f);
	}

	@Override
	public boolean onSingleTapUp(MotionEvent motionevent) {
		return super.onSingleTapUp(motionevent);
	}
}
