/*
 * Ends the pull-to-refresh indicator on the pager's ptr_park when run, so it is meant to be posted
 * once a refresh has finished.
 */
package com.welvimex.parking.app.pager.parking;

/**
 * 停车场列表刷新任务
 *
 */
class ParkingListRefreshRunnable implements Runnable{

	final ParkingListPager pager;
	ParkingListRefreshRunnable(ParkingListPager pager){
		this.pager = pager;
	}
	@Override
	public void run() {
		// 刷新后关闭
		pager.ptr_park.onRefreshComplete();
	}

}
