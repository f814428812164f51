/*
 * Listener that fades in an image only the first time each URI loads successfully in this process;
 * later loads of the same URI show without the fade.
 */
package app.parking.util;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * 图片加载监听器
 *
 */
class ImageDisplayListener extends SimpleImageLoadingListener {
    /**
     * URIs already shown, shared by all instances and wrapped so that threads can add to it
     * together.
     */
    static final List<String> displayedUrls = Collections.synchronizedList(new LinkedList<String>());

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (loadedImage != null) {
            ImageView imageView = (ImageView) view;
            // The check and the add are separate calls, so two loads of the same URI at once may
            // both fade.
            boolean firstDisplay = !displayedUrls.contains(imageUri);
            if (firstDisplay) {
                FadeInBitmapDisplayer.animate(imageView, 500);
                displayedUrls.add(imageUri);
            }
        }
    }
}
