package com.welvimex.parking.app.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/** Shows the loaded avatar on the personal data screen; a failed load leaves the view as it is. */
class AvatarLoadListener extends SimpleImageLoadingListener {
    private final PersonalDataActivity activity;

    AvatarLoadListener(PersonalDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        activity.headPortraitView.setImageBitmap(bitmap);
    }
}
