/*
 * Runs the ticket query through the activity's component service, using the sign given at
 * construction plus the activity's userId and ticketStatus. On a true result with a non-empty
 * message, Gson parses the message into activity.tickets and ParkingTicketListUpdater is posted to
 * the UI thread. On a false result, ErrorHandler gets the message. The dialog passed in is
 * dismissed after a response and after an exception.
 */
package com.welvimex.parking.app.activity;

import android.support.v4.os.OperationCanceledException;
import android.text.TextUtils;
import android.util.Log;

import app.parking.util.BackgroundTask;
import app.parking.util.ErrorHandler;
import app.parking.util.GsonUtil;

import com.google.gson.Gson;
import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.bean.ParkingTicketOrder;
import com.welvimex.parking.app.view.LoadingDialog;


/**
 * Loads the user's ticket orders, filtered by the activity's ticketStatus, and shows them on
 * the UI thread.
 */
class ParkingTicketLoadTask extends BackgroundTask
{

    /**
     * The activity supplies userId and ticketStatus, and holds the tickets field that the updater
     * reads.
     */
    final ParkingTicketActivity activity;
    final LoadingDialog dialog;
    final String sign;

    ParkingTicketLoadTask(ParkingTicketActivity mActivity, String sign, LoadingDialog dialog)
    {

        activity = mActivity;
        this.sign = sign;
        this.dialog = dialog;

    }

    public AjaxResponseBean requestTickets() throws Exception
    {
        AjaxResponseBean ajaxResponse = activity.component.getService()
                .getParkingTicketOrders(activity.userId, sign, activity.ticketStatus);
        return ajaxResponse;
    }

    protected void onResponse(AjaxResponseBean ajaxResponse) throws Exception
    {
        super.onResult(ajaxResponse);
        dialog.dismiss();
        Log.d("ticket_result", "" + ajaxResponse.isResult());
        if (ajaxResponse.isResult())
        {
            String json = ajaxResponse.getMessage();
            Log.d("ticket_message", "" + ajaxResponse.getMessage());
            // A true result with an empty message leaves tickets and the list as they were and
            // posts nothing.
            if (!TextUtils.isEmpty(json))
            {
                Gson gson = GsonUtil.createGson();
                activity.tickets = gson.fromJson(json, new ParkingTicketListType(this).getType());
                activity.runOnUiThread(new ParkingTicketListUpdater(this));
            }
        }
        else
        {
            ErrorHandler.handleError(activity, ajaxResponse.getMessage());
        }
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
        return requestTickets();
    }
}
