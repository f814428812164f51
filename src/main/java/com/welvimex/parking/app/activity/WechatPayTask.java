/*
 * Requests a WeChat payment order for activity.parkingFee's fee id and hands the parsed
 * PayUnifiedOrder to activity.startWechatPay, so PaymentAddTask must already have set parkingFee.
 * A false result sends the message to ErrorHandler. The loading dialog is dismissed after a
 * response and after an exception.
 */
package com.welvimex.parking.app.activity;

import android.support.v4.os.OperationCanceledException;
import android.util.Log;

import app.parking.util.BackgroundTask;
import app.parking.util.ErrorHandler;
import app.parking.util.GsonUtil;

import com.google.gson.Gson;
import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.bean.PayUnifiedOrder;

class WechatPayTask extends BackgroundTask
{
    final PaymentActivity activity;

    WechatPayTask(PaymentActivity mActivity)
    {
        activity = mActivity;
    }

    public AjaxResponseBean requestWechatPay() throws Exception
    {
        AjaxResponseBean ajaxResponse = activity.component.getService()
                .payParkingFeeByWechat(activity.userId, activity.parkingFee.getFeeId(), activity.signedParams);
        return ajaxResponse;
    }


    protected void onResponse(AjaxResponseBean ajaxResponse) throws Exception
    {
        super.onResult(ajaxResponse);
        Log.d("result", "wechatPay_result:" + ajaxResponse.isResult());
        activity.loadingDialog.dismiss();
        // msg is read after the dialog is dismissed and serves the log line, the parse and the
        // error path.
        String msg = ajaxResponse.getMessage();
        Log.d("ticket_message", "wechatPay_message:" + msg);
        if (ajaxResponse.isResult())
        {

            Gson gson = GsonUtil.createGson();
            PayUnifiedOrder payUnifiedOrder = gson.fromJson(msg, new PayUnifiedOrderType(this)
                    .getType());
            // startWechatPay is called directly from onResponse, not through runOnUiThread as the
            // list and address updates are.
            activity.startWechatPay(payUnifiedOrder);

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
        return requestWechatPay();
    }
}
