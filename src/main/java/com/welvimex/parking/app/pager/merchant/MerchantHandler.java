/*
 * Main-thread handler that takes a batch of coupons from a message, appends them to the list pager
 * and ends its refresh. When the batch is null or empty, it briefly shows a "no more data" footer
 * instead.
 */
package com.welvimex.parking.app.pager.merchant;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.welvimex.parking.app.bean.Coupon;

import java.util.ArrayList;

class MerchantHandler extends Handler {
  final MerchantListPager pager;

  MerchantHandler(MerchantListPager pager) {
    this.pager = pager;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);

    // msg.obj must be an ArrayList<Coupon> or null; any other object fails this cast.
    ArrayList<Coupon> coupons = (ArrayList<Coupon>) msg.obj;

    if (coupons != null && coupons.size() > 0) {
      pager.coupons.addAll(coupons);

      pager.adapter.notifyDataSetChanged();

      pager.handler.postDelayed(new LoadCompleteRunnable(this), 200);
    } else {
      // 没有更多了
      TextView textView = new TextView(pager.context);
      textView.setText("没有更多数据了");

      // The footer is not selectable, and RemoveFooterRunnable takes it off again 500 ms later.
      pager.listView.addFooterView(textView, null, false);

      pager.handler.postDelayed(new RemoveFooterRunnable(this, textView), 500);
    }
  }
}
