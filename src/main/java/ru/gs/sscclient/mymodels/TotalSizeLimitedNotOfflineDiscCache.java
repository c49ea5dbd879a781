package ru.gs.sscclient.mymodels;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.disc.impl.BaseDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Comparator;

/**
 * The image loader's disc cache of task photos: after each save the oldest files are deleted
 * until the folder holds at most maxCacheSize bytes. The files stay in the app's cache folder,
 * where the app reads them also when it is offline.
 */
public class TotalSizeLimitedNotOfflineDiscCache extends BaseDiskCache {

    private final long maxCacheSize;

    public TotalSizeLimitedNotOfflineDiscCache(File cacheDir, FileNameGenerator fileNameGenerator, int maxCacheSize) {
        super(cacheDir, null, fileNameGenerator);
        this.maxCacheSize = maxCacheSize;
    }

    @Override
    public boolean save(String imageUri, InputStream imageStream, IoUtils.CopyListener listener) throws IOException {
        boolean saved = super.save(imageUri, imageStream, listener);
        trimToSize();
        return saved;
    }

    @Override
    public boolean save(String imageUri, Bitmap bitmap) throws IOException {
        boolean saved = super.save(imageUri, bitmap);
        trimToSize();
        return saved;
    }

    private synchronized void trimToSize() {
        File[] files = cacheDir.listFiles(File::isFile);
        if (files == null) {
            return;
        }
        long size = 0;
        for (File file : files) {
            size += file.length();
        }
        if (size <= maxCacheSize) {
            return;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (File file : files) {
            if (size <= maxCacheSize) {
                break;
            }
            long length = file.length();
            if (file.delete()) {
                size -= length;
            }
        }
    }
}
