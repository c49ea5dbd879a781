/*
 * Resolves server-hosted files through a local cache. A request first looks in CacheFiles; on a
 * miss, it downloads from the account's server URL plus a server path and file name into the
 * matching cache folder. Image helpers decode the resulting file with BitmapDecoder, and the icon
 * and category helpers build file names from ids and cache them in a folder per server host. When
 * a download fails, a blank 32x32 PNG is saved under the requested name, so later calls find it in
 * the cache and do not download again.
 */
package ru.gs.sscclient.mngrs.task;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Calendar;

import ru.gs.sscclient.mngrs.BitmapDecoder;
import ru.gs.sscclient.mngrs.downloaders.FileDownloader;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.utils.logs.FileLog;

import timber.log.Timber;

public class AppServerFiles {

    /**
     * Uses the server path as the local cache folder name too.
     */
    public static File getFile(String path, String fileName) throws IOException {
        return getFile(path, fileName, path);
    }

    /**
     * path and fileName form the download URL, while dir names only the local cache folder, so the
     * same server file can be cached separately per host. Every returned file has its modification
     * time set to now: by CacheFiles on a hit, or at the end here after a download.
     */
    public static File getFile(String path, String fileName, String dir) throws IOException {
        Calendar calendar = Calendar.getInstance();
        long time = calendar.getTimeInMillis();

        File file = CacheFiles.getFile(dir, fileName);
        // Если файл существует в кэше возвращаем его...
        if (file != null) return file;

        // Если файла в кэше нет, то скачиваем его с серва и
        // возвращаем как результат
        AppAccount acc = AppAccount.get();
        // With no current account nothing can be downloaded, and null goes back to the caller.
        if (acc == null) return null;
        String host = acc.getServerUrl();
        File downloadToDir = CacheFiles.getDirectory(dir);
        // Plain concatenation, so the path must carry its own slashes, as the Dirs values do with
        // a leading and trailing '/'.
        URL url = new URL( host + path + fileName );
        FileLog.i("getFile downloading " + url.toString());
        FileDownloader downloader = new FileDownloader(url, downloadToDir);
        file = downloader.download();

        // При ошибке загрузки сохраняем пустую картинку 32x32
        if (file == null) {
            Timber.tag("AppServerFiles").i("getFile downloading error: %s saving empty bitmap", url.toString());
            // The placeholder takes the requested name, so in the cache it looks the same as a
            // real download.
            file = new File(downloadToDir,fileName);
            file.createNewFile();
            int width = 32;
            int height = 32;

            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            ByteArrayOutputStream stream=new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument of 0 does not degrade the image.
            bmp.compress(Bitmap.CompressFormat.PNG,0,stream);
            byte[] byteArray=stream.toByteArray();
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(byteArray);
            fos.flush();
            fos.close();
        }

        // Touching the file marks it as recently used. A failure is only logged, and the file is
        // still returned.
        if (file.setLastModified(time)) {
            FileLog.d(fileName + " create " + file.lastModified());
        } else {
            FileLog.e(fileName + " file is invalid ");
        }

        return file;
    }

    public static File getFileIfExists(String serverDirPath, String fileName) {
        return CacheFiles.getFile(serverDirPath, fileName);
    }

    public static URL getFileUrl(String serverDirPath, String fileName) throws MalformedURLException {
        AppAccount acc = AppAccount.get();
        if (acc == null) return null;

        String host = acc.getServerUrl();
        return new URL( host + serverDirPath + fileName );
    }

    public static Bitmap getImage(String path, String fileName ) throws IOException {
        return BitmapDecoder.decodeFile(getFile(path, fileName));
    }

    public static Bitmap getImage(String path, String fileName, String dir) throws IOException {
        return BitmapDecoder.decodeFile(getFile(path, fileName, dir));
    }


    /**
     * category_file is a format pattern that receives the id: 'category_%s.png' with 5 gives
     * 'category_5.png'. The download uses the shared categories path, and the cache folder appends
     * the server host.
     */
    public static Bitmap getCategoryImage(int category_Id, String category_file) throws IOException {
        AppAccount acc = AppAccount.get();
        if (acc == null) return null;
        return getImage(Dirs.CATEGORIES, String.format(category_file, category_Id),
                String.format("%s%s/", Dirs.CATEGORIES, acc.getServerHost()));
    }

    /**
     * Returns only the full server URL string. Nothing is downloaded or cached.
     */
    public static String getCategoryImagePath(int category_Id) throws MalformedURLException {
        return getPath(Dirs.CATEGORIES, String.format("category_%s.png", category_Id));
    }

    /**
     * Caches straight under Dirs.ICONS, not in the per-host subfolder that getNewsTypeIcon uses.
     */
    public static Bitmap getMapNewsTypeIcon(int category_Id, boolean isCompleted) throws IOException {
        String baseName = "map_icon_%s.png";
        String sComplete = "map_icon_done_%s.png";

        String s = isCompleted?sComplete:baseName;

        return getImage(Dirs.ICONS, String.format(s, category_Id));
    }

    public static Bitmap getNewsTypeIcon(String icon_Id, boolean isCompleted) throws IOException {
        String resIconId = icon_Id;
        if (isCompleted) {
            // String.replace changes every underscore, so 'icon_7.png' becomes 'icon_done_7.png',
            // and each further underscore also gains 'done_'.
            resIconId = icon_Id.replace("_","_done_");
        }

        AppAccount acc = AppAccount.get();
        if (acc == null) return null;
        return getImage(Dirs.ICONS, resIconId, String.format("%s%s/", Dirs.ICONS, acc.getServerHost()));
    }

    public static File getNewsTypeIconFile(String icon_Id, boolean isCompleted) throws IOException {
        String resIconId = icon_Id;
        if (isCompleted) {
            resIconId = icon_Id.replace("_","_done_");
        }
        AppAccount acc = AppAccount.get();
        // Looks in the per-host icons folder, where getNewsTypeIcon caches, then in Dirs.ICONS,
        // where NewsType.load3DIcon caches, and never downloads.
        File file = acc == null ? null : getFileIfExists(String.format("%s%s/", Dirs.ICONS, acc.getServerHost()), resIconId);
        return file != null ? file : getFileIfExists(Dirs.ICONS, resIconId);
    }

    /**
     * Points at the shared icons path without the host subfolder. getFileUrl returns null when
     * there is no account.
     */
    public static URL getNewsTypeIconFileURL(String icon_Id, boolean isCompleted) throws IOException {
        String resIconId = icon_Id;
        if (isCompleted) {
            resIconId = icon_Id.replace("_","_done_");
        }
        return getFileUrl(Dirs.ICONS, resIconId);
    }

    public static String getPath(String dir, String fileName) throws MalformedURLException {
        AppAccount acc = AppAccount.get();
        String host = acc.getServerUrl();

        // The URL constructor throws MalformedURLException for a string it cannot parse.
        URL url = new URL( host + dir + fileName );
        return url.toString();
    }

}
