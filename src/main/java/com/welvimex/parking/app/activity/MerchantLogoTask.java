/*
 * Downloads a merchant logo bitmap from logoUrl in call(). When the result arrives, it decodes the
 * detail_logo resource, combines it with the downloaded image through BitmapUtils.toRoundBitmap,
 * and shows the combined bitmap in the activity's logoView.
 */
package com.welvimex.parking.app.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.parking.util.BackgroundTask;
import app.parking.util.ImageLoaderUtil;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.utils.BitmapUtils;

class MerchantLogoTask extends BackgroundTask<Bitmap> {
    final MerchantDetailActivity activity;
    final String logoUrl;
    MerchantLogoTask(MerchantDetailActivity activity, String logoUrl) {
        this.activity = activity;
        this.logoUrl = logoUrl;
    }

    public Bitmap loadLogo() throws Exception {
        return ImageLoaderUtil.loadBitmap(logoUrl);
    }

    protected void onLogoLoaded(Bitmap logo) throws Exception {
        // Calls the base handler directly, because onResult in this class forwards here and
        // calling it would loop.
        super.onResult(logo);
        // The background is decoded from resources again on every result rather than cached.
        Bitmap backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.detail_logo);
        Bitmap merged = BitmapUtils.toRoundBitmap(logo, backgroundBitmap);
        activity.logoView.setImageBitmap(merged);
    }

    @Override
    protected void onResult(Bitmap result) throws Exception {
        onLogoLoaded(result);
    }

    @Override
    public Bitmap call() throws Exception {
        return loadLogo();
    }
}
