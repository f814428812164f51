/*
 * Concrete BaseDiskCache that adds no behaviour; it offers the primary-directory constructor and
 * the full one with reserve directory and name generator.
 */
package app.cache.disk;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

import java.io.File;

public class DefaultDiskCache extends BaseDiskCache {

    public DefaultDiskCache(File cacheDir) {
        super(cacheDir);
    }

    public DefaultDiskCache(File cacheDir, File reserveCacheDir, FileNameGenerator fileNameGenerator) {
        super(cacheDir, reserveCacheDir, fileNameGenerator);
    }
}
