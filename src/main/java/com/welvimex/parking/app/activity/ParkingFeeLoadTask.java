/*
 * Loads one page of a user's parking fees and groups them by month for the expandable list. call()
 * requests the page with the activity's userId, pageSize, pageIndex and signature. onResult parses
 * the JSON list carried in the response message, rebuilds the activity's months and feesByMonth
 * lists and its monthSections map, then posts ParkingFeeExpandRunnable to the UI thread to bind
 * them. The loading dialog is dismissed on both success and failure, and a cancelled operation
 * finishes the activity.
 */
package com.welvimex.parking.app.activity;

import android.support.v4.os.OperationCanceledException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.parking.util.BackgroundTask;
import app.parking.util.ErrorHandler;
import app.parking.util.GsonUtil;

import com.google.gson.Gson;
import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.bean.ParkingFee;
import com.welvimex.parking.app.view.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;

class ParkingFeeLoadTask extends BackgroundTask<AjaxResponseBean> {
    final ParkingFeeListActivity activity;
    final LoadingDialog dialog;
    ParkingFeeLoadTask(ParkingFeeListActivity activity, LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public AjaxResponseBean requestParkingFees() throws Exception {
        return activity.appComponent.getService().getParkingFeeList(activity.userId,activity.pageSize,activity.pageIndex,activity.signature);
    }

    protected void onFeesLoaded(AjaxResponseBean response) throws Exception {
        // Base handler called directly; calling onResult would re-enter this method.
        super.onResult(response);
        dialog.dismiss();
        Log.d("parkingFee_result",response.isResult()+"");

        if (response.isResult()){
            String msg = response.getMessage();
            Log.d("parkingFee_message",response.getMessage()+"");
            if (!TextUtils.isEmpty(msg)){
                Gson gson = GsonUtil.createGson();
                // The list payload travels as a JSON string inside the message field, so it is
                // parsed a second time here.
                activity.parkingFees = gson.fromJson(msg, new ParkingFeeListTypeToken(this).getType());
                // A page shorter than 10 is taken as the last one: for example, 7 records turn off
                // further loading, while exactly 10 leave it on.
                if(activity.parkingFees == null || activity.parkingFees.size() < 10) {
                    activity.feeListView.setHasMore(false);
                }
                // Cleared rather than appended to, so each load replaces the groups shown.
                activity.months.clear();
                activity.feesByMonth.clear();
                if (activity.parkingFees != null && activity.parkingFees.size() > 0){

                    // Maps each month label to the section number given to the first record of
                    // that month.
                    activity.monthSections = new HashMap<>();


                    for (ListIterator iterator = activity.parkingFees.listIterator(); iterator.hasNext();){
                        ParkingFee parkingFee = (ParkingFee) iterator.next();
                        // Grouping keys on this formatted label, so records with equal labels
                        // share one group.
                        String  month = ParkingFeeListActivity.formatMonth(parkingFee.getPaymentTimestamp());
                        Log.d("paymentTimestamp",month+"");
//                 让月分组和所对应的第一个月的缴费记录的id对应起来

                        if(!activity.monthSections.containsKey(month)){
                            parkingFee.setSection(ParkingFeeListActivity.nextSection);
                            activity.monthSections.put(month,ParkingFeeListActivity.nextSection);

                            activity.feeList = new ArrayList<ParkingFee>();
                            activity.feeList.add(parkingFee);
                            Log.d("type_list","typeMsg"+String.valueOf(activity.feeList));
                            if (activity.feeList.size()>0){
                                activity.months.add(month);
                                activity.feesByMonth.add(activity.feeList);
                            }
                            ParkingFeeListActivity.nextSection++;
                        }else{
//                  循环将同一个月的记录放进ArrayList
                            parkingFee.setSection(activity.monthSections.get(month));
                            // Appends to the list opened for the most recent new month, so records
                            // of one month are expected to arrive next to each other.
                            activity.feeList.add(parkingFee);
                        }
                    }
                    Log.d("group_list",""+String.valueOf(activity.months));
                    activity.runOnUiThread(new ParkingFeeExpandRunnable(this));
                }else{
                    // A successful response with no records swaps the list for the empty-state
                    // image; an empty message string changes neither view.
                    activity.feeListView.setVisibility(View.GONE);
                    activity.emptyImageView.setVisibility(View.VISIBLE);

                }
            }
        }else{
            // A false result hands the message to the shared error handler and leaves the list
            // untouched.
            ErrorHandler.handleError(activity, response.getMessage());
        }

    }

    @Override
    protected void onException(Exception e) throws RuntimeException {
        super.onException(e);
        // Dismissed here too, so the dialog does not stay open after a failed request.
        dialog.dismiss();
        if (e instanceof OperationCanceledException) {
            activity.finish();
        }
    }

    @Override
    protected void onResult(AjaxResponseBean result) throws Exception {
        onFeesLoaded(result);
    }

    @Override
    public AjaxResponseBean call() throws Exception {
        return requestParkingFees();
    }
}
