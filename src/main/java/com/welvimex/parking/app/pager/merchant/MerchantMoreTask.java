/*
 * Background task that fetches a further page of nearby coupons through the pager's injected
 * service and appends it to the list. call() issues the request, and the Object onResult casts the
 * response and hands it to the typed overload. A non-empty page is added to pager.coupons and
 * appended to the cache. An empty page ends the refresh and shows a "no more data" footer for one
 * second.
 */
package com.welvimex.parking.app.pager.merchant;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.AbsListView.LayoutParams;
import android.widget.TextView;

import app.parking.util.BackgroundTask;
import app.parking.util.ErrorHandler;
import app.parking.util.GsonUtil;

import com.google.gson.Gson;
import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.bean.Coupon;

import java.util.List;

class MerchantMoreTask extends BackgroundTask{

  final int radius;

  final int pageSize;

  final int page;

  final Context context;

  final String sign;

  final MerchantListPager pager;

  final String center;

  MerchantMoreTask(MerchantListPager pager, String center, int radius, int pageSize,
      int page, String sign, Context context) {
    this.pager = pager;
    this.center = center;
    this.radius = radius;
    this.pageSize = pageSize;
    this.page = page;
    this.sign = sign;
    this.context = context;
  }
  
  public AjaxResponseBean requestMoreMerchants() throws Exception {
    return pager.component.getService().searchCouponsAround(center, radius, pageSize, page, sign);
  }
  
  protected void onResult(AjaxResponseBean result) throws Exception {
    super.onResult(result);

    if (result != null) {
      // A failed response passes its message to ErrorHandler and leaves the list unchanged.
      if (!result.isResult()) {
        ErrorHandler.handleError(context, result.getMessage());
      } else {
        // /静默刷新
        String couponsJson = result.getMessage();

        if (!TextUtils.isEmpty(couponsJson)) {
          Gson gson = GsonUtil.createGson();

          List<Coupon> coupons = gson.fromJson(couponsJson, new MoreCouponListType(this).getType());

          if (coupons != null && coupons.size() > 0) {

            pager.coupons.addAll(coupons);

            pager.adapter.notifyDataSetChanged();

            // 缓存商户信息
            pager.appendMerchantMessage(result.getMessage());
          } else {
            // The refresh is ended right away here, and again by the runnable posted below.
            pager.ptr_merchant.onRefreshComplete();

            // 没有更多了
            TextView textView = new TextView(context);
            textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
            textView.setGravity(Gravity.CENTER);
            textView.setText("没有更多数据了");

            // The footer is not selectable, and RemoveMoreFooterRunnable removes it 1000 ms later.
            pager.listView.addFooterView(textView, null, false);

            pager.listView.postDelayed(new RemoveMoreFooterRunnable(this, textView), 1000);
          }

          // Posted for both a non-empty and an empty page. An empty message skips this whole
          // block, so in that case the refresh is not ended here.
          pager.listView.postDelayed(new MoreLoadCompleteRunnable(this), 500);
        }

      }
    }
  }
  
  @Override
  protected void onException(Exception ex) throws RuntimeException {
    super.onException(ex);
    
    // Closes the pager's loading dialog, if one exists, when the request or its handling throws.
    if (pager.loadingDialog != null) {
      pager.loadingDialog.dismiss();
    }
  }

  @Override
  protected void onResult(Object result) throws Exception {
    // Casts the response, which must be an AjaxResponseBean or null, so that the typed overload is
    // chosen.
    onResult((AjaxResponseBean) result);
  }
  
  @Override
  public Object call() throws Exception {
    return requestMoreMerchants();
  }
}
