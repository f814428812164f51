/*
 * Sends the activity's userId, ticketOrderId and couponOrderIds, with the sign given at
 * construction, to checkInParkingTicketOrders. A true result shows a success toast and may store
 * text from the message in activity.pendingText. A false result goes to ErrorHandler and then
 * shows a failure toast. In both cases the dialog is dismissed and loadTicketList is called, so
 * pendingText is set before that call, and ParkingTicketListUpdater passes it to any new adapter.
 * An exception only dismisses the dialog and, on cancellation, finishes the activity.
 */
package com.welvimex.parking.app.activity;

import android.support.v4.os.OperationCanceledException;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import app.parking.util.BackgroundTask;
import app.parking.util.ErrorHandler;

import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.view.LoadingDialog;

/**
 * Claims the current ticket order with its coupon orders, then reloads the ticket
 * list.
 */
class ParkingTicketReceiveTask extends BackgroundTask
{
    final ParkingTicketActivity activity;
    final LoadingDialog dialog;
    final String sign;

    ParkingTicketReceiveTask(ParkingTicketActivity activity, String sign, LoadingDialog loadingDialog)
    {

        this.activity = activity;
        this.sign = sign;
        dialog = loadingDialog;
    }

    public AjaxResponseBean requestTicketReceive() throws Exception
    {
        AjaxResponseBean ajaxResponse = activity.component.getService()
                .checkInParkingTicketOrders(activity.userId, activity.ticketOrderId, activity.couponOrderIds, sign);
        return ajaxResponse;
    }

    protected void onResponse(AjaxResponseBean ajaxResponse) throws Exception
    {

        super.onResult(ajaxResponse);

        Log.d("ticket_result", "" + ajaxResponse.isResult());

        if (ajaxResponse.isResult())
        {
            String jsonString = ajaxResponse.getMessage();
            Toast.makeText(activity, "领取成功！", Toast.LENGTH_SHORT)
                    .show();
            if (!TextUtils.isEmpty(jsonString))
            {
                // text between the first and the last double quote
                String ticketInfo = jsonString.substring(jsonString.indexOf("\"") + 1, jsonString.lastIndexOf("\""));
                // Example: a message of "\"A-12\"" gives A-12. With fewer than two double quotes,
                // the end index falls below the start index and substring throws.
                activity.pendingText = ticketInfo;

            }

        }
        else
        {
            ErrorHandler.handleError(activity, ajaxResponse.getMessage());
            Toast.makeText(activity, "领取失败！", Toast.LENGTH_SHORT)
                    .show();
        }
        dialog.dismiss();
        activity.loadTicketList();
    }

    @Override
    protected void onException(Exception e) throws RuntimeException
    {

        super.onException(e);
        dialog.dismiss();

        // Cancellation closes the activity.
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
        return requestTicketReceive();
    }
}
