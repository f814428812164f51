/*
 * Takes the given footer off the pager's list view; LoadMoreParkingTask posts it 1000 ms after
 * adding its "no more data" footer, so the notice shows for about one second.
 */
package com.welvimex.parking.app.pager.parking;

import android.widget.TextView;

class RemoveFooterRunnable implements Runnable{
	
	final LoadMoreParkingTask owner;
	final TextView footerView;
	RemoveFooterRunnable(LoadMoreParkingTask owner,TextView footerView){this.owner = owner;this.footerView = footerView;}
	@Override
	public void run() {
		owner.pager.listView.removeFooterView(footerView);
	}
	
}
