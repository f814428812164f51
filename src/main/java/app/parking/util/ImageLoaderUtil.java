/*
 * Wraps the ImageLoader singleton, which must be initialized before either method is called, with
 * cache settings for memory and disk in RGB_565 format.
 */
package app.parking.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.welvimex.parking.app.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class ImageLoaderUtil {
    private static ImageLoadingListener displayListener = new ImageDisplayListener();

    /**
     * Loads synchronously and blocks the calling thread until the bitmap is ready, or returns
     * null.
     */
    public static Bitmap loadBitmap(String url) {
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(
                true).bitmapConfig(Bitmap.Config.RGB_565).build();
        return ImageLoader.getInstance().loadImageSync(url, options);
    }

    public static void displayImage(String url, ImageView imageView) {
        // default_logo stands in while loading, for an empty URI and on failure; corners are
        // rounded with radius 20, and the shared listener adds the first-time fade.
        DisplayImageOptions options = new DisplayImageOptions.Builder().showStubImage(R.mipmap.default_logo).showImageForEmptyUri(
                R.mipmap.default_logo).showImageOnFail(R.mipmap.default_logo).cacheInMemory(true).cacheOnDisk(true).bitmapConfig(
                Bitmap.Config.RGB_565).displayer(new RoundedBitmapDisplayer(20)).build();
        ImageLoader.getInstance().displayImage(url, imageView, options, displayListener);
    }
}
