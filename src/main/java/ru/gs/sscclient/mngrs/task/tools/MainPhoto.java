/*
 * Decides whether a news item has a main photo, then either loads it from the server or falls back
 * to a bundled placeholder image. The older methods fetch by the stored file name under the
 * department photos path. The NewApi variants use the name only to check that a photo exists, and
 * fetch a file named after the news id under the news photo path. The cache variants download the
 * file without returning an image.
 */
package ru.gs.sscclient.mngrs.task.tools;

import android.graphics.Bitmap;

import java.io.IOException;

import ru.gs.sscclient.mngrs.AppResources;
import ru.gs.sscclient.mngrs.task.AppServerFiles;

public class MainPhoto
{
    public static boolean haveMainPhoto(String mainPhotoFileName)
    {
        // A photo is absent only when the name is the literal text "null"; a real null argument
        // throws NullPointerException.
        return !mainPhotoFileName.equals("null");
    }

    public static Bitmap getMainPhotoBitmap(String mainPhotoFileName) throws IOException
    {
        if (haveMainPhoto(mainPhotoFileName))
            return AppServerFiles.getImage("/department_files/photos/", mainPhotoFileName);

        return AppResources.getNoMainPhotoImage();
    }

    public static Bitmap getMainPhotoBitmapNewApi(int newsID, String mainPhotoFileName) throws IOException
    {
        if (haveMainPhoto(mainPhotoFileName))
            return AppServerFiles.getImage("/download/newsPhoto/", newsID + ".jpg");

        return AppResources.getNoMainPhotoImage();
    }

    public static void downloadMainPhotoToCache(String mainPhotoFileName) throws IOException
    {
        if (haveMainPhoto(mainPhotoFileName))
            AppServerFiles.getFile("/department_files/photos/", mainPhotoFileName);
    }

    public static void downloadMainPhotoToCacheNewApi(int newsID, String mainPhotoFileName) throws IOException {
        if (haveMainPhoto(mainPhotoFileName))
            AppServerFiles.getFile("/download/newsPhoto/", newsID + ".jpg");

    }
}
