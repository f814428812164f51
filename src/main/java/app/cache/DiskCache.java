/*
 * Contract for a file-backed image cache: map an image URI to its cache file, and store either a
 * compressed bitmap or a raw byte stream under that URI.
 */
package app.cache;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public interface DiskCache {
    File getFile(String imageUri);
    boolean saveBitmap(String imageUri, Bitmap bitmap) throws IOException;
    boolean saveStream(String imageUri, InputStream imageStream, IoUtils.CopyListener listener)
            throws IOException;
}
