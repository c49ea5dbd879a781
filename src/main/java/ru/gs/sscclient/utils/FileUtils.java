package ru.gs.sscclient.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import ru.gs.sscclient.utils.logs.FileLog;

/**
 * File helpers of the task media and the caches.
 */
public final class FileUtils {

    /** {@link #clearUnnecessaryFiles} removed files. */
    public static final int CLEARED = 0;
    /** {@link #clearUnnecessaryFiles} could not remove every file. */
    public static final int FAILED = 1;
    /** {@link #clearUnnecessaryFiles} found nothing to remove. */
    public static final int NOTHING_TO_CLEAR = 3;

    /** The extension of the files that hold a read NFC tag. */
    public static final String NFC_TAG_EXTENSION = ".nfctag";

    private FileUtils() {
    }

    public static boolean isNfcTagFile(String name) {
        return name != null && name.endsWith(NFC_TAG_EXTENSION);
    }

    public static void copyFile(File src, File dst) throws IOException {
        File parent = dst.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
    }

    /**
     * Deletes the file, or the folder with all it holds.
     */
    public static boolean clearDir(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        boolean deleted = true;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleted &= clearDir(child);
            }
        }
        return file.delete() && deleted;
    }

    /**
     * Deletes what the cache folder holds, keeping the folder.
     *
     * @return {@link #CLEARED}, {@link #NOTHING_TO_CLEAR} or {@link #FAILED}
     */
    public static int clearUnnecessaryFiles(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null || files.length == 0) {
            return NOTHING_TO_CLEAR;
        }
        boolean cleared = true;
        for (File file : files) {
            cleared &= clearDir(file);
        }
        if (!cleared) {
            FileLog.w("FileUtils#clearUnnecessaryFiles: not all files were deleted in " + dir);
            return FAILED;
        }
        return CLEARED;
    }
}
