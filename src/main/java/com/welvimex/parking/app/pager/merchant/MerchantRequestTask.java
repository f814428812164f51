/*
 * Background task that loads the first page of nearby coupons and rebuilds the merchant list from
 * it. call() runs the service search, and the Object onResult casts the response and hands it to
 * the typed overload. A successful response replaces pager.coupons and the adapter and narrows
 * pull-to-refresh when the page is short. It also caches the raw JSON under "merchantMessage",
 * which MerchantMapPager reads to draw its markers. The loading dialog is closed after a result,
 * including a null one, and on an exception.
 */
package com.welvimex.parking.app.pager.merchant;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import app.parking.util.BackgroundTask;
import app.parking.util.ErrorHandler;
import app.parking.util.GsonUtil;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.welvimex.parking.app.adapter.MerchantAdapter;
import com.welvimex.parking.app.bean.AjaxResponseBean;

class MerchantRequestTask extends BackgroundTask{

  final int radius;

  final int pageSize;

  final int page;

  final Context context;

  final String sign;

  final MerchantListPager pager;

  final String center;

  MerchantRequestTask(MerchantListPager pager, String center, int radius, int pageSize,
      int page, String sign, Context context) {
    this.pager = pager;
    this.center = center;
    this.radius = radius;
    this.pageSize = pageSize;
    this.page = page;
    this.sign = sign;
    this.context = context;
  }

  public AjaxResponseBean requestMerchants() throws Exception {
    return pager.component.getService().searchCouponsAround(center, radius, pageSize, page, sign);
  }
  
  protected void onResult(AjaxResponseBean result) throws Exception {
    super.onResult(result);

    if (result != null) {
      if (!result.isResult()) {
        // A failed response passes its message to ErrorHandler; the list and the cache stay as
        // they were.
        ErrorHandler.handleError(context, result.getMessage());
      } else {
        String couponsJsonStr = result.getMessage();

        // Cleared first, so an empty message leaves an empty list under the old adapter, which
        // is told so.
        pager.coupons.clear();
        pager.adapter.notifyDataSetChanged();

        if (!TextUtils.isEmpty(couponsJsonStr)) {

          Gson gson = GsonUtil.createGson();

          // Gson returns a new list, so pager.coupons no longer refers to the list cleared above;
          // a JSON null yields null here.
          pager.coupons = gson.fromJson(couponsJsonStr, new CouponListType(this).getType());

          if (pager.coupons != null) {
            // A new adapter is built on the parsed list, because the previous adapter was given
            // the old list.
            pager.adapter = new MerchantAdapter(context, pager.coupons);

            pager.listView.setAdapter(pager.adapter);

            // A short page means there is no later page: with pageSize 10 and 7 coupons, only
            // pull-down refresh stays enabled.
            if (pager.coupons.size() < pageSize) {
              pager.ptr_merchant.setMode(Mode.PULL_FROM_START);
            }

            // 缓存商户信息
            SharedPreferences settings = context.getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = settings.edit();

            // Stores the unparsed message; commit writes it synchronously before returning.
            editor.putString("merchantMessage", result.getMessage());

            editor.commit();

            Log.w("merchantinitdata", result.getMessage());

            pager.updateListMode();
          }

        }

        // Ends the pull-to-refresh half a second later, even when the message is empty or
        // parsing returned null.
        pager.listView.postDelayed(new RequestLoadCompleteRunnable(this), 500);
      }
    }

    if (pager.loadingDialog != null) {
      pager.loadingDialog.dismiss();
    }
  }
  
  @Override
  protected void onException(Exception ex) throws RuntimeException {
    super.onException(ex);
    
    // Closes the loading dialog when the request or its handling throws.
    if (pager.loadingDialog != null) {
      pager.loadingDialog.dismiss();
    }
  }

  @Override
  protected void onResult(Object result) throws Exception {
    onResult((AjaxResponseBean) result);
  }

  @Override
  public Object call() throws Exception {
    return requestMerchants();
  }
}
