/*
 * Handles taps on the nearby parking list: each tap records a "look_parkingRoute" analytics event
 * and opens a route from the center saved in ParkingPrefs to the tapped lot's location.
 */
package com.welvimex.parking.app.pager.parking;

import android.view.View;
import android.widget.AdapterView;

import com.umeng.analytics.MobclickAgent;
import app.parking.util.ParkingPrefs;
import app.parking.util.RouteLauncher;

/**
 * 附近停车列表项点击监听器
 *
 */
class ParkingListItemClickListener implements android.widget.AdapterView.OnItemClickListener {

	final ParkingListPager pager;
	
	ParkingListItemClickListener(ParkingListPager pager){
		this.pager = pager;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// 跳转到路线详情
		MobclickAgent.onEvent(pager.context, "look_parkingRoute");
		// Row positions run ahead of parkingList by the list's header rows.
		String location = pager.parkingList.get(position - pager.listView.getHeaderViewsCount()).get_location();
		// The tapped row's location string is passed unchanged as the destination.
		RouteLauncher.navigateToRoute(pager.context,
				ParkingPrefs.getCenter(pager.context), location);
	}

	
	
}
