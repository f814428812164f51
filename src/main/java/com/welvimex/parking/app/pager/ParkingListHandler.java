/*
 * Rebuilds a ParkingPager's view pager when a message carrying the around-parking list arrives. It
 * stores msg.obj as the pager's list, creates a fresh list page and map page, and wraps both in a
 * new adapter on nsvp_parking with the list page shown first.
 */
package com.welvimex.parking.app.pager;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;

import com.welvimex.parking.app.adapter.ParkingPagerAdapter;
import com.welvimex.parking.app.pager.parking.ParkingListPager;
import com.welvimex.parking.app.pager.parking.ParkingMapPager;

import java.util.ArrayList;

class ParkingListHandler extends Handler {
  final ParkingPager pager;

  ParkingListHandler(ParkingPager parkingPager) {
    pager = parkingPager;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    // msg.obj must be an ArrayList or null; any other type fails this cast.
    pager.aroundParkings = (ArrayList) msg.obj;
    ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    fragments.add(new ParkingListPager());
    fragments.add(new ParkingMapPager());
    ParkingPagerAdapter pagerAdapter =
        new ParkingPagerAdapter(pager.getFragmentManager(), fragments, pager.aroundParkings);
    pager.nsvp_parking.setAdapter(pagerAdapter);
    pager.nsvp_parking.setCurrentItem(0);
  }
}
