package app.parking.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.welvimex.parking.app.R;

import display.ImageDisplayer;
import listener.LoadListener;

public class ImageLoaderUtil {
    private static LoadListener displayListener = new ImageDisplayListener();

    public static Bitmap loadBitmap(String url) {
        com.nostra13.universalimageloader.core.d_2 options = new com.nostra13.universalimageloader.core.f_2().a(true).b(
                true).a(Bitmap.Config.RGB_565).a();
        return com.nostra13.universalimageloader.core.g_2.a().a(url, options);
    }

    public static void displayImage(String url, ImageView imageView) {
        com.nostra13.universalimageloader.core.d_2 options = new com.nostra13.universalimageloader.core.f_2().a(R.mipmap.default_logo).c(
                R.mipmap.default_logo).d(R.mipmap.default_logo).a(true).b(true).a(
                Bitmap.Config.RGB_565).a(new ImageDisplayer(20)).a();
        com.nostra13.universalimageloader.core.g_2.a().a(url, imageView, options, displayListener);
    }
}
