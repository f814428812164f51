/*
 * Ends the pull-to-refresh state of the owning LoadMoreParkingTask's pager, which posts it 500 ms
 * after a successful response.
 */
package com.welvimex.parking.app.pager.parking;

class RefreshAfterLoadRunnable implements Runnable{
	
	final LoadMoreParkingTask owner;
	RefreshAfterLoadRunnable(LoadMoreParkingTask owner){this.owner = owner;}
	@Override
	public void run() {
		owner.pager.ptr_park.onRefreshComplete();
	}
	
}
