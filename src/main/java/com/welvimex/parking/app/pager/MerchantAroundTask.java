/*
 * Runs MerchantPager's signed nearby-merchant search as a BackgroundTask: call() sends the request
 * through the pager's ApiService, and onResult passes the response to handleResponse. A successful
 * response with a non-empty message is parsed into the pager's coupons as a List<Coupon>. The raw
 * message is also cached in shared preferences under merchantMessage, and the list is posted to
 * the pager's dataHandler, which builds the pages. Both onResult and onException dismiss the
 * pager's loading dialog if there is one.
 */
package com.welvimex.parking.app.pager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import app.parking.util.BackgroundTask;
import app.parking.util.ErrorHandler;
import app.parking.util.GsonUtil;

import com.google.gson.Gson;
import com.welvimex.parking.app.bean.AjaxResponseBean;

class MerchantAroundTask extends BackgroundTask {
    final MerchantPager pager;
    /**
     * These fields hold the exact values signed in MerchantPager.loadMerchants: center,
     * searchRadius, pageSize and pageNum, in that order.
     */
    final String center;
    final int searchRadius;
    final int pageSize;
    final int pageNum;
    final String sign;
    final Context context;

    MerchantAroundTask(MerchantPager pager, String center, int searchRadius, int pageSize
            , int pageNum, String sign, Context context) {
        super();
        this.pager = pager;
        this.center = center;
        this.searchRadius = searchRadius;
        this.pageSize = pageSize;
        this.pageNum = pageNum;
        this.sign = sign;
        this.context = context;
    }

    public AjaxResponseBean fetchMerchants() throws Exception {
        // The logged values are the exact arguments passed to searchCouponsAround, sign included.
        Log.w("merchantAroundAction", this.center);
        Log.w("merchantAroundAction", this.searchRadius+"");
        Log.w("merchantAroundAction", this.pageSize+"");
        Log.w("merchantAroundAction", this.pageNum+"");
        Log.w("merchantAroundAction", this.sign);
        return this.pager.component.getService().searchCouponsAround(this.center, this.searchRadius
                , this.pageSize, this.pageNum, this.sign);
    }

    protected void handleResponse(AjaxResponseBean ajaxResponseBean) throws Exception {
        // This calls BackgroundTask's onResult, not the override below, so there is no
        // recursion.
        super.onResult(ajaxResponseBean);
        if (null != this.pager.loadingDialog) {
            this.pager.loadingDialog.dismiss();
        }

        // A null response only dismisses the dialog. A response whose isResult is false goes to
        // ErrorHandler with its message, and nothing is parsed or cached.
        if (null != ajaxResponseBean) {
            if (!ajaxResponseBean.isResult()) {
                ErrorHandler.handleError(this.context, ajaxResponseBean.getMessage());
                return;
            }

            String message = ajaxResponseBean.getMessage();
            // A null or empty message leaves pager.coupons unchanged and sends no message, so the
            // merchant pages are not built.
            if (!TextUtils.isEmpty(message)) {
                Gson gson = GsonUtil.createGson();
                this.pager.coupons = gson.fromJson(message, new CouponListTypeToken(this).getType());

                // Caches the raw JSON string, not the parsed list. commit writes synchronously.
                SharedPreferences.Editor editor = context.getSharedPreferences(
                        "com.welvimex.parking.app", Context.MODE_PRIVATE).edit();
                editor.putString("merchantMessage", ajaxResponseBean.getMessage());
                editor.commit();

                // what is left at 0 because MerchantDataHandler does not look at it; only obj
                // carries data.
                Message msg = Message.obtain();
                msg.obj = this.pager.coupons;
                this.pager.dataHandler.sendMessage(msg);
            }
        }
    }

    @Override
    protected void onException(Exception exception) throws RuntimeException {
        super.onException(exception);
        if (null != this.pager.loadingDialog) {
            this.pager.loadingDialog.dismiss();
        }
    }

    @Override
    protected void onResult(Object result) throws Exception {
        this.handleResponse((AjaxResponseBean)result);
    }

    @Override
    public Object call() throws Exception {
        return this.fetchMerchants();
    }
}
