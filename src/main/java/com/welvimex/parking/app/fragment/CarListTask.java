/*
 * Fetches the user's car list as a BackgroundTask and hands it to the menu fragment. call() sends
 * the fragment's userId and the precomputed sign through the injected ApiService. onResult casts
 * the reply to AjaxResponseBean and forwards it to onSuccess, which parses the JSON message into
 * fragment.cars and posts a CarListUpdater to the UI thread.
 */
package com.welvimex.parking.app.fragment;

import android.support.v4.os.OperationCanceledException;
import android.text.TextUtils;
import android.util.Log;

import app.parking.util.BackgroundTask;
import app.parking.util.GsonUtil;
import com.welvimex.parking.app.utils.ToastUtil;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.bean.AjaxResponseBean;

import java.net.ConnectException;

class CarListTask extends BackgroundTask {
  final LeftMenuFragment fragment;

  private final String sign;

  CarListTask(LeftMenuFragment fragment, String sign) {
    this.fragment = fragment;
    this.sign = sign;
  }

  public AjaxResponseBean requestCarList() throws Exception {
    return fragment.component.getService().getCarList(fragment.userId, sign);
  }

  protected void onSuccess(AjaxResponseBean result) throws Exception{
    super.onResult(result);
    Log.d("ticket_result",""+result.isResult());

    if (result.isResult()) {
      String data = result.getMessage();
      if (!TextUtils.isEmpty(data)) {
        final com.google.gson.Gson gson = GsonUtil.createGson();
        // cars is written here and read by CarListUpdater on the UI thread. When the result flag
        // is false or the message is empty, nothing is posted and the plate label is left
        // untouched.
        fragment.cars = gson.fromJson(data, new CarListType(this).getType());
        fragment.getActivity().runOnUiThread(new CarListUpdater(this));
      }
    }
  }

  @Override
  protected void onException(Exception e) throws RuntimeException{
    super.onException(e);
    // A cancelled operation closes the hosting activity, and a connection failure shows a toast.
    // Any other exception gets only the superclass handling.
    if (e instanceof OperationCanceledException) {
      fragment.getActivity().finish();
    } else if (e instanceof ConnectException) {
      ToastUtil.show(fragment.activity, fragment.getResources().getString(R.string.fail_connection));
    }
  }

  @Override
  protected void onResult(Object result) throws Exception{
    onSuccess((AjaxResponseBean) result);
  }

  @Override
  public Object call() throws Exception{
    return requestCarList();
  }
}
