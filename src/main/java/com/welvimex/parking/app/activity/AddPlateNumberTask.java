/*
 * Sends the activity's userId, encodedPlateNumber and sign to the addCar service call, then
 * reports the outcome in a toast. call() runs the request. onResult casts its argument to
 * AjaxResponseBean and passes it to onResponse, so it must receive the object that call() returns.
 * The activity's loading dialog is dismissed after a response and after an exception.
 */
package com.welvimex.parking.app.activity;

import android.support.v4.os.OperationCanceledException;
import android.util.Log;
import android.widget.Toast;

import app.parking.util.BackgroundTask;
import app.parking.util.ErrorHandler;

import com.umeng.analytics.MobclickAgent;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.bean.AjaxResponseBean;

class AddPlateNumberTask extends BackgroundTask
{
    final AddplateNumberActivity activity;

    AddPlateNumberTask(AddplateNumberActivity activity)
    {

        this.activity = activity;
    }


    public AjaxResponseBean requestAddPlate() throws Exception
    {
        AjaxResponseBean ajaxResponseBean = activity.daggerComponent.getService()
                .addCar(activity.userId, activity.encodedPlateNumber, activity.sign);
        return ajaxResponseBean;
    }


    protected void onResponse(AjaxResponseBean ajaxResponse) throws Exception
    {
        super.onResult(ajaxResponse);
        activity.loadingDialog.dismiss();

        Log.d("ticket_result", "" + ajaxResponse.isResult());

        // A true result also records the add_plateNumber analytics event. A false one shows the
        // failure toast first and then passes the server message to ErrorHandler.
        if (ajaxResponse.isResult())
        {
            MobclickAgent.onEvent(activity, "add_plateNumber");
            Toast.makeText(activity, activity.getString(R.string.bound_succee), Toast.LENGTH_SHORT)
                    .show();
        }
        else
        {
            Toast.makeText(activity, activity.getString(R.string.bound_failure), Toast.LENGTH_SHORT)
                    .show();
            ErrorHandler.handleError(activity, ajaxResponse.getMessage());
        }
    }

    @Override
    protected void onException(Exception e) throws RuntimeException
    {

        super.onException(e);
        activity.loadingDialog.dismiss();

        if (e instanceof OperationCanceledException)
        {
            // Cancellation closes the activity.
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
        return requestAddPlate();
    }
}
