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

    protected void onFeesLoaded(AjaxResponseBean carParking) throws Exception {
        super.onResult(carParking);
        dialog.dismiss();
        Log.d("parkingFee_result",carParking.isResult()+"");

        if (carParking.isResult()){
            String msg = carParking.getMessage();
            Log.d("parkingFee_message",carParking.getMessage()+"");
            if (!TextUtils.isEmpty(msg)){
                Gson gson = GsonUtil.createGson();
                activity.parkingFees = gson.fromJson(msg, new ParkingFeeListTypeToken(this).getType());
                if(activity.parkingFees == null || activity.parkingFees.size() < 10) {
                    activity.feeListView.setHasMore(false);
                }
                activity.months.clear();
                activity.feesByMonth.clear();
                if (activity.parkingFees != null && activity.parkingFees.size() > 0){

                    activity.monthCounts = new HashMap<>();


                    for (ListIterator iterator = activity.parkingFees.listIterator(); iterator.hasNext();){
                        ParkingFee parkingFee = (ParkingFee) iterator.next();
                        String  month = ParkingFeeListActivity.formatMonth(parkingFee.getPaymentTimestamp());
                        Log.d("paymentTimestamp",month+"");
//                 让月分组和所对应的第一个月的缴费记录的id对应起来

                        if(!activity.monthCounts.containsKey(month)){
                            parkingFee.setSection(ParkingFeeListActivity.firstPage);
                            activity.monthCounts.put(month,ParkingFeeListActivity.firstPage);

                            activity.feeList = new ArrayList<ParkingFee>();
                            activity.feeList.add(parkingFee);
                            Log.d("type_list","typeMsg"+String.valueOf(activity.feeList));
                            if (activity.feeList.size()>0){
                                activity.months.add(month);
                                activity.feesByMonth.add(activity.feeList);
                            }
                            ParkingFeeListActivity.firstPage++;
                        }else{
//                  循环将同一个月的记录放进ArrayList
                            parkingFee.setSection(activity.monthCounts.get(month));
                            activity.feeList.add(parkingFee);
                        }
                    }
                    Log.d("group_list",""+String.valueOf(activity.months));
                    activity.runOnUiThread(new ParkingFeeExpandRunnable(this));
                }else{
                    activity.feeListView.setVisibility(View.GONE);
                    activity.emptyImageView.setVisibility(View.VISIBLE);

                }
            }
        }else{
            ErrorHandler.handleError(activity, carParking.getMessage());
        }

    }

    @Override
    protected void onException(Exception e) throws RuntimeException {
        super.onException(e);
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
