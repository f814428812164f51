/*
 * Pages come from a list of BasePager instances, each returned directly as a Fragment, so the
 * pager's page count and order follow the list given to the constructor.
 */
package com.welvimex.parking.app.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.welvimex.parking.app.pager.BasePager;

import java.util.List;

/**
 * 基本的主体
 */
public class ContentAdapter extends FragmentPagerAdapter {
    List<BasePager> pagers;
    public Activity activity;

    public ContentAdapter(FragmentManager fm, List<BasePager> pagers, Activity activity){
        super(fm);
        this.pagers = pagers;
        this.activity = activity;
    }
    @Override
    public Fragment getItem(int position) {
        return pagers.get(position);
    }

    @Override
    public int getCount() {
        // A null list yields no pages; getItem has no such guard and is only asked for positions
        // below this count.
        return pagers == null ? 0 : pagers.size();
    }

}
