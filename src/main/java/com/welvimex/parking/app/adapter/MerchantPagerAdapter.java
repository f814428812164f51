/*
 * Serves a fixed list of prebuilt fragments to a ViewPager. When each page is first created, the
 * whole coupon list is attached to it as an argument.
 */
package com.welvimex.parking.app.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.welvimex.parking.app.bean.Coupon;

import java.util.ArrayList;

public class MerchantPagerAdapter extends FragmentPagerAdapter {
  ArrayList<Fragment> fragments;
  ArrayList<Coupon> coupons;

  public MerchantPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<Coupon> coupons) {
    super(fm);
    this.fragments = fragments;
    this.coupons = coupons;

  }

  /**
   * 得到每个item
   *
   * @param i position
   * @return fragment
   */
  @Override
  public Fragment getItem(int i) {
    // FragmentPagerAdapter calls getItem only for a position with no fragment already in the
    // FragmentManager, so the arguments are set before the fragment is added. Every page gets the
    // same list under the key merchantList.
    Fragment fragment = fragments.get(i);
    Bundle args = new Bundle();
    args.putSerializable("merchantList", coupons);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // Only delegates. FragmentPagerAdapter detaches the fragment rather than removing it, so its
    // instance and arguments stay with the FragmentManager.
    super.destroyItem(container, position, object);
  }

  /**
   * Gets count.
   *
   * @return the count
   */
  @Override
  public int getCount() {
    return fragments == null ? 0 : fragments.size();
  }
}
