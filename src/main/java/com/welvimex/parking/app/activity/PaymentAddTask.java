/*
 * Submits a parking fee for the activity's user, worker, car, amount in cents and first coupon
 * order, then acts on the result. A true result is parsed into activity.parkingFee and then leads
 * either to payment or straight to PaymentSuccessActivity. A false result goes to ErrorHandler.
 * The loading dialog is dismissed after a response and after an exception.
 */
package com.welvimex.parking.app.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.os.OperationCanceledException;
import android.util.Log;

import app.parking.util.BackgroundTask;
import app.parking.util.ErrorHandler;
import app.parking.util.GsonUtil;

import com.google.gson.Gson;
import com.welvimex.parking.app.bean.AjaxResponseBean;

class PaymentAddTask extends BackgroundTask
{
    final PaymentActivity activity;

    PaymentAddTask(PaymentActivity mActivity)
    {
        activity = mActivity;
    }

    public AjaxResponseBean requestAddPayment() throws Exception
    {
        // couponOrderIds must be non-null with at least one entry, or this call throws.
        // PaymentHandler sets it from the parkingTicketOrderIds bundle value.
        AjaxResponseBean ajaxResponse = activity.component.getService()
                .addParkingFee(activity.userId, activity.parkingWorkerId, activity.carId, activity.amountCents, activity.couponOrderIds[0], activity.signedParams);
        return ajaxResponse;
    }


    protected void onResponse(AjaxResponseBean ajaxResponse) throws Exception
    {
        super.onResult(ajaxResponse);
        Log.d("result", "add_result:" + ajaxResponse.isResult());
        activity.loadingDialog.dismiss();
        String msg = ajaxResponse.getMessage();
        if (ajaxResponse.isResult())
        {
            Gson gson = GsonUtil.createGson();
            // WechatPayTask and PaymentCancelTask later read the fee id from this parkingFee.
            activity.parkingFee = gson.fromJson(msg, new ParkingFeeType(this).getType());
            // The form values are saved first (the success screen reads them), then a positive
            // realFee needs payment: payment detail is requested on the UI thread.
            SharedPreferences.Editor editor = activity.prefs.edit();
            editor.putString("parkingFeeId", activity.parkingFee.getFeeId());
            editor.putString("shouldPay", activity.parkingMoneyInput.getText().toString());
            editor.putString("ticketPay", activity.parkingTicketView.getText().toString());
            editor.putString("practicalPay", activity.payMoneyView.getText().toString());
            editor.putString("workerName", activity.parkingSiteView.getText().toString());
            // commit writes synchronously, so the values are stored before PaymentSuccessActivity
            // can start below.
            editor.commit();
            // intValue drops any fraction, so a realFee under 1, such as 0.5, takes the no-payment
            // branch.
            if (activity.parkingFee.getRealFee().intValue() > 0)
            {
                activity.runOnUiThread(new PaymentProceedRunnable(this));
            }
            else
            {
                // The success screen opens only when realFee truncates to zero or less. The
                // payment branch leaves this activity open.
                Intent success = new Intent(activity, PaymentSuccessActivity.class);
                activity.startActivity(success);
                activity.finish();
            }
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
        return requestAddPayment();
    }
}
