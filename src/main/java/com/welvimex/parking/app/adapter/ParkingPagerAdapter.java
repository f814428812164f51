/*
 * Serves a fixed list of fragments to a ViewPager. When each page is first created, the whole list
 * of AroundParking items is attached to it as its arguments.
 */
package com.welvimex.parking.app.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.welvimex.parking.app.bean.AroundParking;

import java.util.ArrayList;

/**
 * The type Parking pager adapter.
 */
public class ParkingPagerAdapter extends FragmentPagerAdapter {
    ArrayList<Fragment> fragments;
    ArrayList<AroundParking> parkings;
    public ParkingPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<AroundParking> parkings) {
        super(fm);
        this.fragments = fragments;
        this.parkings = parkings;
    }

    /**
     * 得到每个item
     *
     * @param i position
     * @return fragment
     */
    @Override
    public Fragment getItem(int i) {
        // Called only when the FragmentManager holds no fragment for this position, so the
        // arguments are attached before the fragment is added. All pages share the one list under
        // parkingList.
        Fragment fragment = fragments.get(i);
        Bundle args = new Bundle();
        args.putSerializable("parkingList", parkings);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Gets count.
     *
     * @return the count
     */
    @Override
    public int getCount() {
        // A null fragment list gives an empty pager; getItem assumes the list is non-null.
        return fragments == null ? 0 : fragments.size();
    }
}
