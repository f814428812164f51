package com.welvimex.parking.app.fragment;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;

/**
 * Avatar image callbacks. Only the overload that receives a Bitmap acts.
 */
class AvatarLoadingListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingListener {
  private final LeftMenuFragment fragment;

  AvatarLoadingListener(LeftMenuFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadingFailed(String arg0, View arg1, FailReason arg2){
  }

  @Override
  public void onLoadingComplete(String arg0, View arg1, Bitmap bm){
    // Failure and the other callbacks leave the portrait view unchanged.
    fragment.iv_head_portrait.setImageBitmap(bm);
  }

  @Override
  public void onLoadingCancelled(String arg0, View arg1){
  }

  @Override
  public void onLoadingStarted(String arg0, View arg1){
  }
}
