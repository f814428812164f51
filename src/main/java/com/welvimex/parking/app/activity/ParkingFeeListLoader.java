/*
 * Fetches one page of the user's parking fees, chosen by pageSize and pageIndex, and groups them
 * by month for the activity's expandable list. Gson parses the response message into
 * activity.parkingFees. Each fee then gets a section number and is filed under the month key from
 * formatMonth, with months, feesByMonth and monthSections on the activity kept in step. The
 * refresh is posted to the UI thread through ParkingFeeListUpdater, which reads those same fields.
 * A false result or an empty message changes nothing and posts no refresh.
 */
package com.welvimex.parking.app.activity;

import android.support.v4.os.OperationCanceledException;
import android.text.TextUtils;
import android.util.Log;

import app.parking.util.BackgroundTask;
import app.parking.util.GsonUtil;

import com.google.gson.Gson;
import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.bean.ParkingFee;

import java.util.ArrayList;
import java.util.ListIterator;

class ParkingFeeListLoader extends BackgroundTask
{
    final ParkingFeeListActivity activity;

    ParkingFeeListLoader(ParkingFeeListActivity activity)
    {

        this.activity = activity;
    }

    public AjaxResponseBean requestParkingFees() throws Exception
    {
        AjaxResponseBean ajaxResponse = activity.appComponent.getService()
                .getParkingFeeList(activity.userId, activity.pageSize, activity.pageIndex, activity.signature);
        return ajaxResponse;
    }

    protected void onResponse(AjaxResponseBean ajaxResponse) throws Exception
    {

        super.onResult(ajaxResponse);

        Log.d("parkingFee_result", "" + ajaxResponse.isResult());

        if (ajaxResponse.isResult())
        {
            String jsonString = ajaxResponse.getMessage();
            Log.d("parkingFee_message", "" + ajaxResponse.getMessage());

            if (!TextUtils.isEmpty(jsonString))
            {
                Gson gson = GsonUtil.createGson();

                // Gson returns null for a JSON null message. The updater treats null and an empty
                // list alike, as no more data.
                activity.parkingFees = gson.fromJson(jsonString, new ParkingFeeListType(this).getType());
                if (activity.parkingFees != null && activity.parkingFees.size() > 0)
                {
                    // group the fees into one section per month
                    for (ListIterator<ParkingFee> it = activity.parkingFees.listIterator(); it.hasNext(); )
                    {
                        ParkingFee parkingFee = it.next();

                        String year_month = ParkingFeeListActivity.formatMonth(parkingFee.getPaymentTimestamp());
                        Log.d("paymentTimestamp", "" + year_month);
                        // monthSections is not cleared here, so a month key seen on an earlier
                        // page counts as known. Example: fees in March, March and April, with
                        // nextSection at 0, give March section 0 and April section 1. Each new
                        // month adds one entry to months and one list to feesByMonth.
                        if (!activity.monthSections.containsKey(year_month))
                        {
                            parkingFee.setSection(ParkingFeeListActivity.nextSection);
                            activity.monthSections.put(year_month, ParkingFeeListActivity.nextSection);
                            activity.feeList = new ArrayList<ParkingFee>();
                            activity.feeList.add(parkingFee);
                            Log.d("type_list", "typeMsg" + String.valueOf(activity.feeList));
                            if (activity.feeList.size() > 0)
                            {
                                activity.months.add(year_month);
                                activity.feesByMonth.add(activity.feeList);
                            }
                            // nextSection is static, so section numbers keep counting across pages
                            // and across activity instances.
                            ParkingFeeListActivity.nextSection++;
                        }

                        else
                        {
                            // A known month reuses its section number, and the fee is appended to
                            // feeList, the list created most recently.
                            parkingFee.setSection(activity.monthSections.get(year_month));
                            activity.feeList.add(parkingFee);
                        }

                    }
                    Log.d("group_list", "" + String.valueOf(activity.months));

                }
                activity.runOnUiThread(new ParkingFeeListUpdater(this));

            }

        }

    }

    @Override
    protected void onException(Exception e) throws RuntimeException
    {

        super.onException(e);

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
        return requestParkingFees();
    }

}
