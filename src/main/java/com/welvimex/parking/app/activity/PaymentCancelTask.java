/*
 * Asks the server to unlock the ticket order for activity.parkingFee's fee id, so PaymentAddTask
 * must already have set parkingFee. A true result shows a toast. A false result only dismisses the
 * loading dialog and shows no message. An exception also dismisses the dialog, and cancellation
 * finishes the activity.
 */
package com.welvimex.parking.app.activity;

import android.os.OperationCanceledException;
import android.util.Log;
import android.widget.Toast;

import app.parking.util.BackgroundTask;

import com.welvimex.parking.app.bean.AjaxResponseBean;

class PaymentCancelTask extends BackgroundTask
{
    final PaymentActivity activity;

    PaymentCancelTask(PaymentActivity mActivity)
    {
        activity = mActivity;
    }

    public AjaxResponseBean requestCancelPayment() throws Exception
    {
        AjaxResponseBean ajaxResponse = activity.component.getService()
                .unlockParkingTicketOrder(activity.userId, activity.parkingFee.getFeeId(), activity.signedParams);
        return ajaxResponse;
    }


    protected void onResponse(AjaxResponseBean ajaxResponse) throws Exception
    {
        super.onResult(ajaxResponse);
        Log.d("result", "pt_Unlock_result:" + ajaxResponse.isResult());
        activity.loadingDialog.dismiss();
        if (ajaxResponse.isResult())
        {
            Toast.makeText(activity, "取消支付成功", Toast.LENGTH_LONG)
                    .show();
        }
    }

    @Override
    protected void onException(Exception e) throws RuntimeException
    {

        super.onException(e);
        activity.loadingDialog.dismiss();

        // This check matches android.os.OperationCanceledException, the type imported here, not
        // the support-library class that the other tasks check.
        if (e instanceof OperationCanceledException)
        {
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
        return requestCancelPayment();
    }
}
