/*
 * Fetches the user's car list for PlateNumberActivity in the background using its userId and sign,
 * and parses the JSON list in the response message into the activity's cars field. BackgroundTask
 * runs call() and then onResult or onException; both paths dismiss the activity's loading dialog.
 * After parsing, PlateNumberUpdater fills the list view on the UI thread.
 */
package com.welvimex.parking.app.activity;

import android.support.v4.os.OperationCanceledException;
import android.text.TextUtils;
import android.util.Log;

import app.parking.util.BackgroundTask;
import app.parking.util.ErrorHandler;
import app.parking.util.GsonUtil;

import com.welvimex.parking.app.bean.AjaxResponseBean;


class PlateNumberFetchTask extends BackgroundTask{

    final PlateNumberActivity activity;

    PlateNumberFetchTask(final PlateNumberActivity activity) {
        this.activity = activity;
    }

    public AjaxResponseBean fetchPlates() throws Exception {
        return activity.appComponent.getService().getCarList(activity.userId, activity.sign);
    }

    protected void onPlatesFetched(final AjaxResponseBean res) throws Exception {
        super.onResult(res);
        activity.loadingDialog.dismiss();
        // Logs the result flag before branching on it.
        Log.d("ticket_result", res.isResult()+"");
        if (res.isResult()){
            final String message = res.getMessage();
            // An empty message on success leaves cars unchanged and posts no update.
            if (!TextUtils.isEmpty(message)){
                com.google.gson.Gson gson = GsonUtil.createGson();
                // PlateNumberTypeToken keeps the List<Car> element type for Gson.
                activity.cars = gson.fromJson(message, new PlateNumberTypeToken(this).getType());
                activity.runOnUiThread(new PlateNumberUpdater(this));
            }
        }else{
            ErrorHandler.handleError(activity, res.getMessage());
        }
    }

    @Override
    protected void onException(Exception ex) throws RuntimeException {
        super.onException(ex);
        activity.loadingDialog.dismiss();

        // Only cancellation closes the activity.
        if (ex instanceof OperationCanceledException) {
            activity.finish();
        }
    }

    @Override
    protected void onResult(Object result) throws Exception {
        onPlatesFetched((AjaxResponseBean) result);
    }

    @Override
    public Object call() throws Exception {
        return fetchPlates();
    }
}
