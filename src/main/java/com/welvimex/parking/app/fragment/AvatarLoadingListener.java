/*
 * Receives Universal Image Loader callbacks for the avatar request started in
 * LeftMenuFragment.onCreateView and puts the decoded bitmap into the fragment's iv_head_portrait
 * view. Start, failure and cancellation do nothing, so on failure the view keeps its current
 * image.
 */
package com.welvimex.parking.app.fragment;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;

class AvatarLoadingListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingListener {
  private final LeftMenuFragment fragment;

  AvatarLoadingListener(LeftMenuFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadingFailed(String imageUri, View view, FailReason failReason){
  }

  @Override
  public void onLoadingComplete(String imageUri, View view, Bitmap bm){
    fragment.iv_head_portrait.setImageBitmap(bm);
  }

  @Override
  public void onLoadingCancelled(String imageUri, View view){
  }

  @Override
  public void onLoadingStarted(String imageUri, View view){
  }
}
