/*
 * Stores images as files named by a FileNameGenerator, in a primary directory or, when that cannot
 * be created, a reserve one. Both save methods write to a sibling ".tmp" file first and rename it
 * onto the final name only after the write succeeds. On any failure, or a false result, the temp
 * file is deleted. The directory is chosen again on every buildFile call, so getFile and the save
 * methods share that same rule.
 */
package app.cache.disk;

import android.graphics.Bitmap;

import app.cache.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class BaseDiskCache implements DiskCache {
    public static final Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.PNG;
    /**
     * Buffer size in bytes for the output stream and for stream copying: 32 * 1024 = 32768.
     */
    protected int bufferSize = 32 * 1024;
    protected final File cacheDir;
    /**
     * May be null; buildFile then keeps cacheDir even when it cannot be created.
     */
    protected final File reserveCacheDir;
    protected final FileNameGenerator fileNameGenerator;

    /**
     * Format and quality are passed to Bitmap.compress in saveBitmap; PNG is lossless, so quality
     * 100 has no effect with the default format.
     */
    protected Bitmap.CompressFormat compressFormat = DEFAULT_COMPRESS_FORMAT;

    protected int compressQuality = 100;

    public BaseDiskCache(File cacheDir) {
        this(cacheDir, null);
    }

    public BaseDiskCache(File cacheDir, File reserveCacheDir) {
        // Uses the image loader library's default name generator.
        this(cacheDir, reserveCacheDir, DefaultConfigurationFactory.createFileNameGenerator());
    }

    /**
     * A null cacheDir or generator is rejected; a null reserve directory is allowed.
     */
    public BaseDiskCache(File cacheDir, File reserveCacheDir, FileNameGenerator fileNameGenerator) {
        if (cacheDir == null) {
            throw new IllegalArgumentException("cacheDir argument must be not null");
        }
        if (fileNameGenerator == null) {
            throw new IllegalArgumentException("fileNameGenerator argument must be not null");
        }

        this.cacheDir = cacheDir;
        this.reserveCacheDir = reserveCacheDir;
        this.fileNameGenerator = fileNameGenerator;
    }

    /**
     * Only builds the path, creating the cache directory if needed; it does not check that the
     * file exists.
     */
    @Override
    public File getFile(String imageUri) {
        return buildFile(imageUri);
    }

    @Override
    public boolean saveBitmap(String imageUri, Bitmap bitmap) throws IOException {
        File imageFile = buildFile(imageUri);
        // Keeping the temp file beside the final one makes renameTo a move within the same
        // directory.
        File tmpFile = new File(imageFile.getAbsolutePath() + ".tmp");
        OutputStream os = new BufferedOutputStream(new FileOutputStream(tmpFile), bufferSize);
        boolean savedSuccessfully = false;
        try {
            // A false return from compress, like a thrown exception, leaves nothing at the final
            // name; an exception still propagates after the finally block cleans up.
            savedSuccessfully = bitmap.compress(compressFormat, compressQuality, os);
        } finally {
            IoUtils.closeSilently(os);
            // A failed rename counts as a failed save, so the temp file is removed below.
            if (savedSuccessfully && !tmpFile.renameTo(imageFile)) {
                savedSuccessfully = false;
            }
            if (!savedSuccessfully) {
                tmpFile.delete();
            }
        }
        // The bitmap is recycled whether or not the save succeeded, so callers must not use it
        // afterwards; if compress throws, this line is skipped.
        bitmap.recycle();
        return savedSuccessfully;
    }

    @Override
    public boolean saveStream(String imageUri, InputStream imageStream, IoUtils.CopyListener listener) throws IOException {
        File imageFile = buildFile(imageUri);
        File tmpFile = new File(imageFile.getAbsolutePath() + ".tmp");
        OutputStream os = new BufferedOutputStream(new FileOutputStream(tmpFile), bufferSize);
        boolean savedSuccessfully = false;
        try {
            // A false result from the copy is handled the same way as a failed compress in
            // saveBitmap.
            savedSuccessfully = IoUtils.copyStream(imageStream, os, listener, bufferSize);
        } finally {
            IoUtils.closeSilently(os);
            if (savedSuccessfully && !tmpFile.renameTo(imageFile)) {
                savedSuccessfully = false;
            }
            if (!savedSuccessfully) {
                tmpFile.delete();
            }
        }
        return savedSuccessfully;
    }

    protected File buildFile(String url) {
        String fileName = fileNameGenerator.generate(url);
        File dir = cacheDir;
        // If cacheDir is missing and cannot be made, the reserve is used when it exists or can be
        // made; otherwise cacheDir is kept, and opening the FileOutputStream then throws.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            if (reserveCacheDir != null && (reserveCacheDir.exists() || reserveCacheDir.mkdirs())) {
                dir = reserveCacheDir;
            }
        }
        return new File(dir, fileName);
    }
}
