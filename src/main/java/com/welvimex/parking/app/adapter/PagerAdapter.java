/*
 * Supplies a caller-given list of fragments to a view pager, one page per list entry, in list
 * order.
 */
package com.welvimex.parking.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class PagerAdapter extends FragmentPagerAdapter {
    ArrayList<Fragment> fragments;

    public PagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages. A list of three fragments gives a count of 3, so
        // getItem is asked for positions 0 to 2.
        return fragments == null ? 0 : fragments.size();
    }
}
