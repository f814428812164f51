/*
 * Background request that adds a plate to the user's account and updates the add dialog with the
 * outcome. call runs requestAdd, which sends the user id, URL-encoded plate and signature that the
 * bind listener left on the dialog through the injected ApiService. onResult and onException both
 * close the loading dialog. A true result also closes the add dialog, records an analytics event,
 * shows a success toast and sends message 1 to the dialog's handler.
 */
package com.welvimex.parking.app.view;

import android.support.v4.os.OperationCanceledException;
import android.util.Log;
import android.widget.Toast;

import app.parking.util.BackgroundTask;
import app.parking.util.ErrorHandler;

import com.umeng.analytics.MobclickAgent;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.bean.AjaxResponseBean;

class AddPlateNumberTask extends BackgroundTask<AjaxResponseBean> {

    final AddPlateNumberDialog dialog;

    AddPlateNumberTask(final AddPlateNumberDialog dialog){
        this.dialog = dialog;
    }

    public AjaxResponseBean requestAdd()throws Exception{
        return  dialog.component.getService().addCar(dialog.userId, dialog.plateNumberInput, dialog.sign);
    }


    @Override
    protected void onResult(AjaxResponseBean result) throws Exception {
        super.onResult(result);
        dialog.loadingDialog.dismiss();
        Log.d("ticket_result", ""+result.isResult());
        if (result.isResult()) {
            MobclickAgent.onEvent(dialog.context, "add_plateNumber");
            dialog.dialog.dismiss();
            Toast.makeText(dialog.context, dialog.context.getString(R.string.bound_succee), Toast.LENGTH_SHORT).show();;
            dialog.handler.sendEmptyMessage(1);

        }else{
            // A false result leaves the add dialog open and passes the server message to
            // ErrorHandler.
            Toast.makeText(dialog.context, dialog.context.getString(R.string.bound_failure), Toast.LENGTH_SHORT).show();;
            ErrorHandler.handleError(dialog.context, result.getMessage());

        }
    }

    @Override
    protected void onException(Exception e) throws RuntimeException {
        super.onException(e);
        // The loading dialog closes on any failure; only cancellation closes the add dialog.
        dialog.loadingDialog.dismiss();
        // This is the support-library OperationCanceledException, not the android.os one.
        if(e instanceof OperationCanceledException){
            dialog.dialog.dismiss();
        }

    }

    @Override
    public AjaxResponseBean call() throws Exception {
        return requestAdd();
    }
}
