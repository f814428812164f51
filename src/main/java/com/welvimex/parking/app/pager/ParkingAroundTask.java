/*
 * Runs one signed "parking around" search as a BackgroundTask and hands the outcome to a
 * ParkingPager. call delegates to requestParking, which passes the location, radius, page size,
 * page and signature fixed at construction to the pager's component service. On a successful
 * response with a non-empty message, onResult parses the message into pager.aroundParkings, stores
 * the raw message in shared preferences under "parkingMessage", and posts the parsed list to
 * pager.dataHandler. A failed response goes to ErrorHandler instead. The pager's component,
 * context and dataHandler must be set before the task runs.
 */
package com.welvimex.parking.app.pager;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import app.parking.util.BackgroundTask;
import app.parking.util.ErrorHandler;
import app.parking.util.ParkingJsonParser;

import com.welvimex.parking.app.bean.AjaxResponseBean;

class ParkingAroundTask extends BackgroundTask<AjaxResponseBean> {
  final ParkingPager pager;

  final String location;
  final int radius;
  final int pageSize;
  final int page;
  final String signature;

  ParkingAroundTask(ParkingPager parkingPager, String location, int radius, int pageSize, int page,
      String signature) {
    pager = parkingPager;
    this.location = location;
    this.radius = radius;
    this.pageSize = pageSize;
    this.page = page;
    this.signature = signature;
  }
  
  /**
   * The five values are logged before the request and sent exactly as given; the signature must
   * have been computed over them.
   */
  public AjaxResponseBean requestParking() throws Exception {
    Log.w("parkingAroundAction", "" + location);
    Log.w("parkingAroundAction", "" + radius);
    Log.w("parkingAroundAction", "" + pageSize);
    Log.w("parkingAroundAction", "" + page);
    Log.w("parkingAroundAction", signature);
    return pager.component.getService().searchParkingAround(location, radius, pageSize, page, signature);
  }
  
  @Override
  protected void onResult(AjaxResponseBean result) throws Exception {
    super.onResult(result);
    // A null result does nothing at all.
    if (result != null) {
      if (!result.isResult()) {
        ErrorHandler.handleError(pager.context, result.getMessage());
      } else {
        // A successful response with an empty message leaves aroundParkings, the stored message
        // and the handler untouched.
        if (!TextUtils.isEmpty(result.getMessage())) {
          pager.aroundParkings = ParkingJsonParser.parseAroundParkings(result.getMessage());
          // The raw JSON text is stored as well as the parsed list, so it can be read back without
          // parsing.
          SharedPreferences preferences = pager.context.getSharedPreferences("com.welvimex.parking.app", Activity.MODE_PRIVATE);
          SharedPreferences.Editor editor = preferences.edit();
          editor.putString("parkingMessage", result.getMessage());
          editor.commit();
          // The parsed list travels in msg.obj, where the receiving handler reads it.
          Message msg = Message.obtain();
          msg.obj = pager.aroundParkings;
          pager.dataHandler.sendMessage(msg);
        }
      }
    }
  }
  
  @Override
  protected void onException(Exception e) throws RuntimeException {
    super.onException(e);
  }
  
  @Override 
  public AjaxResponseBean call() throws Exception {
    return requestParking();
  }
};
