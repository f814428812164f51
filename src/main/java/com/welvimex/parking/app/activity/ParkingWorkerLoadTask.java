/*
 * Calls getParkingWorker with the activity's userId and signedParams and the worker id given at
 * construction. On a true result, Gson parses the message into activity.worker and
 * ParkingWorkerAddressUpdater is posted to the UI thread. On a false result, the message goes to
 * ErrorHandler. The activity's loading dialog is dismissed after a response and after an
 * exception.
 */
package com.welvimex.parking.app.activity;

import android.support.v4.os.OperationCanceledException;
import android.util.Log;

import app.parking.util.BackgroundTask;
import app.parking.util.ErrorHandler;
import app.parking.util.GsonUtil;

import com.google.gson.Gson;
import com.welvimex.parking.app.bean.AjaxResponseBean;

/**
 * Looks up the parking worker by parkingWorkerId and shows the worker's parking address.
 */
class ParkingWorkerLoadTask extends BackgroundTask
{

    final PaymentActivity activity;
    final String parkingWorkerId;

    ParkingWorkerLoadTask(PaymentActivity mActivity, String parkingWorkerId)
    {
        activity = mActivity;
        this.parkingWorkerId = parkingWorkerId;
    }

    public AjaxResponseBean requestWorker() throws Exception
    {
        AjaxResponseBean ajaxResponse = activity.component.getService()
                .getParkingWorker(activity.userId, parkingWorkerId, activity.signedParams);
        return ajaxResponse;
    }

    protected void onResponse(AjaxResponseBean ajaxResponse) throws Exception
    {
        super.onResult(ajaxResponse);
        Log.d("result", "" + ajaxResponse.isResult());
        // msg is read once and serves both the parse and the error path.
        String msg = ajaxResponse.getMessage();
        activity.loadingDialog.dismiss();
        if (ajaxResponse.isResult())
        {
            Log.d("ticket_message", "" + ajaxResponse.getMessage());
            Gson gson = GsonUtil.createGson();
            // The address the updater writes into parkingSiteView is the text that PaymentAddTask
            // later saves under workerName.
            activity.worker = gson.fromJson(msg, new ParkingWorkerType(this).getType());
            activity.runOnUiThread(new ParkingWorkerAddressUpdater(this));
        }
        else
        {
            ErrorHandler.handleError(activity, msg);
        }
    }

    @Override
    protected void onException(Exception e) throws RuntimeException
    {

        super.onException(e);
        activity.loadingDialog.dismiss();

        if (e instanceof OperationCanceledException)
        {
            // Cancellation also closes the activity.
            activity.finish();
        }
    }


    @Override
    protected void onResult(Object object) throws Exception
    {
        onResponse((AjaxResponseBean) object);
    }

    @Override
    public Object call() throws Exception
    {
        return requestWorker();
    }

}
