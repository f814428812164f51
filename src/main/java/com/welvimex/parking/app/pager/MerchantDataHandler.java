/*
 * Receives the coupon list posted by MerchantAroundTask and builds the merchant screen from it. It
 * stores the list, creates a MerchantListPager and a MerchantMapPager, and sets a new
 * MerchantPagerAdapter on nsvp_merchant.
 */
package com.welvimex.parking.app.pager;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;

import com.welvimex.parking.app.adapter.MerchantPagerAdapter;
import com.welvimex.parking.app.bean.Coupon;
import com.welvimex.parking.app.pager.merchant.MerchantListPager;
import com.welvimex.parking.app.pager.merchant.MerchantMapPager;

import java.util.ArrayList;

class MerchantDataHandler extends Handler {
    final MerchantPager pager;

    MerchantDataHandler(MerchantPager pager) {
        super();
        this.pager = pager;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Unchecked cast: msg.obj must hold the list that Gson parsed in MerchantAroundTask.
        pager.coupons = (ArrayList<Coupon>) msg.obj;

        // 处理响应值
        pager.pagers = new ArrayList<Fragment>();
        pager.pagers.add(new MerchantListPager());
        pager.pagers.add(new MerchantMapPager());

        pager.nsvp_merchant.setAdapter(new MerchantPagerAdapter(
                pager.getFragmentManager(), pager.pagers, pager.coupons));
        // Each message replaces the adapter and the pages, so a later result sends the pager back
        // to index 0.
        pager.nsvp_merchant.setCurrentItem(0);
    }
}
