/*
 * Background request that changes one car's plate number. call runs requestBind, which sends the
 * user id, the car's id, the encoded plate and the signature through the dialog's injected
 * ApiService. onResult closes the loading dialog. A true result also closes the edit dialog, shows
 * a success toast and sends message 1 to the handler; a false one shows a failure toast and passes
 * the server message to ErrorHandler.
 */
package com.welvimex.parking.app.view;

import android.os.OperationCanceledException;
import android.util.Log;
import android.widget.Toast;

import app.parking.util.BackgroundTask;
import app.parking.util.ErrorHandler;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.bean.Car;

class UpdatePlateNumberTask extends BackgroundTask<AjaxResponseBean> {

    final UpdatePlateNumberDialog dialog;
    final Car car;

    UpdatePlateNumberTask(final UpdatePlateNumberDialog dialog, final Car car){
        this.dialog = dialog;
        this.car = car;
    }

    public AjaxResponseBean requestBind()throws Exception{
        return  dialog.component.getService().updateCar(dialog.userId, car.getCarId(), dialog.plateNumber, dialog.sign);
    }


    @Override
    protected void onResult(AjaxResponseBean result) throws Exception {
        super.onResult(result);
        dialog.progressDialog.dismiss();
        Log.d("ticket_result", ""+result.isResult());
        if (result.isResult()) {
            dialog.dialog.dismiss();
            Toast.makeText(dialog.context, dialog.context.getString(R.string.bound_succee), Toast.LENGTH_SHORT).show();;
            dialog.handler.sendEmptyMessage(1);

        }else{
            Toast.makeText(dialog.context, dialog.context.getString(R.string.bound_failure), Toast.LENGTH_SHORT).show();;
            ErrorHandler.handleError(dialog.context, result.getMessage());

        }
    }

    @Override
    protected void onException(Exception e) throws RuntimeException {
        super.onException(e);
        // The loading dialog closes on any failure; only cancellation closes the edit dialog.
        dialog.progressDialog.dismiss();
        // This checks android.os.OperationCanceledException, not the support-library class used by
        // AddPlateNumberTask.
        if(e instanceof OperationCanceledException){
            dialog.dialog.dismiss();
        }

    }

    @Override
    public AjaxResponseBean call() throws Exception {
        return requestBind();
    }
}
