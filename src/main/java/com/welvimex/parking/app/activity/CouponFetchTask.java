/*
 * Loads the user's coupon orders for CouponActivity in the background and turns the JSON list in
 * the response message into the activity's coupons list. BackgroundTask runs call() and then
 * onResult or onException; both dismiss the loading dialog. A successful, non-empty message is
 * parsed, the list view is refreshed through CouponListUpdater on the UI thread, and the same list
 * is also posted to the activity's couponHandler as message 100.
 */
package com.welvimex.parking.app.activity;

import android.os.Message;
import android.support.v4.os.OperationCanceledException;
import android.text.TextUtils;
import android.util.Log;

import app.parking.util.BackgroundTask;
import app.parking.util.ErrorHandler;
import app.parking.util.GsonUtil;

import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.view.LoadingDialog;


class CouponFetchTask extends BackgroundTask {

    final CouponActivity activity;
    final LoadingDialog dialog;

    CouponFetchTask(final CouponActivity activity, final LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public AjaxResponseBean fetchCoupons() throws Exception {
        // Uses the userId and sign already stored on the activity.
        return activity.daggerComponent.getService().getCouponOrders(activity.userId,activity.sign);
    }

    protected void onCouponsFetched(final AjaxResponseBean res) throws Exception {
        super.onResult(res);
        dialog.dismiss();

        // A successful response with an empty message parses nothing and leaves the list view as
        // it was.
        if (!res.isResult()) {
            ErrorHandler.handleError(activity, res.getMessage());
        } else {
            final String message = res.getMessage();
            Log.w("message",message);
            if (!TextUtils.isEmpty(message)) {
                final com.google.gson.Gson gson = GsonUtil.createGson();
                // The TypeToken subclass keeps the generic List<CouponOrder> type, so Gson builds
                // CouponOrder elements instead of generic maps.
                activity.coupons = gson.fromJson(message, new CouponOrderTypeToken(this).getType());

                activity.runOnUiThread(new CouponListUpdater(this));

                // Message.obtain takes a pooled message; code 100 tells CouponHandler to store obj
                // as the coupons list.
                Message msg = Message.obtain();
                msg.what = 100;
                msg.obj = activity.coupons;
                activity.couponHandler.sendMessage(msg);
            }
        }
    }

    @Override
    protected void onException(final Exception ex) throws RuntimeException {
        super.onException(ex);
        dialog.dismiss();
        if (ex instanceof OperationCanceledException) {
            activity.finish();
        }
    }

    @Override
    protected void onResult(Object result) throws Exception {
        onCouponsFetched((AjaxResponseBean) result);
    }

    @Override
    public Object call() throws Exception {
        return fetchCoupons();
    }

}
