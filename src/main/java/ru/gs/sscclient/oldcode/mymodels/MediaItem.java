/*
 * Wraps one media file for display: its path, an integer type code from the FILE_TYPE constants, a
 * thumbnail decoded once at construction, and an optional caption. The accessors delegate to
 * FileInformation for the name, MIME type and a description string that depends on the type.
 */
package ru.gs.sscclient.oldcode.mymodels;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.location.Location;

import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.R;
import ru.gs.sscclient.mngrs.FileInformation;
import ru.gs.sscclient.mngrs.ThumbnailsManager;
import ru.gs.sscclient.mngrs.task.media.FileTypes;

public class MediaItem {
    public static final int FILE_TYPE_AUDIO = 0; //звук
    public static final int FILE_TYPE_VIDEO = 1; //отличный видео
    public static final int FILE_TYPE_PHOTO = 2; //фото
    public static final int FILE_TYPE_FILE = 3;  //файл (чисто для картинки)
    public static final int FILE_TYPE_VIDEOFILE = 4; //видео (отчет)

    public boolean canBeDeleted = false; //стоит, если мы можем удалить

    String text;
    Bitmap image;
    String filePath;
    /**
     * Holds one of the FILE_TYPE_* codes; it selects both the thumbnail kind and the branch taken
     * in getFileInfo.
     */
    int fileType;


    public MediaItem(String filePath, int fileType, int reqWidth, int reqHeight) {
        this.fileType = fileType;
        this.filePath = filePath;
        // The thumbnail is produced synchronously here, so creating a MediaItem does the decoding
        // on the calling thread; reqWidth and reqHeight go straight through as the target size.
        this.image = ThumbnailsManager.getThumbnail(MyApp.getAppContext().getResources(),
                filePath, FileTypes.valueOf(fileType), reqWidth, reqHeight);
    }


    public String getText() {
        return text;
    }

    public void setTextName(String text) {
        this.text = text;
    }


    public String getFileName() {
        return FileInformation.getFileName(filePath);
    }

    /**
     * Builds a summary that depends on the type: size for audio, details plus coordinates for
     * photos, the name for plain files, details for videos; FILE_TYPE_VIDEOFILE and any other code
     * fall through to the fixed text.
     */
    public String getFileInfo(Resources resources) {
        switch (fileType) {
            case FILE_TYPE_AUDIO:
                return FileInformation.getFileSize(filePath);
            case FILE_TYPE_PHOTO:
                String about = FileInformation.getPhotoFileInformation(filePath);
                Location location = FileInformation.getPhotoCoordinates(filePath);
                if (location != null) {
                    // With photo details D and a location at 55.7, 37.6, the result is D, a
                    // newline, the coordinates label, a newline, then "55.7 37.6".
                    return String.format("%s\n" + resources.getString(R.string.coordinates) + "\n%s %s", about,
                            location.getLatitude(), location.getLongitude());
                } else {
                    // When the photo has no embedded coordinates, its details are followed on a
                    // new line by the no-coordinates label.
                    return String.format("%s\n" + resources.getString(R.string.no_coordinates), about);
                }
            case FILE_TYPE_FILE:

                return FileInformation.getFileName(filePath);
            case FILE_TYPE_VIDEO:
                return FileInformation.getVideoFileInformation(filePath);

        }
        return "no information";
    }
    public String getFileMimeType(){
       return FileInformation.getMimeType(filePath);
    }

    public String getFilePath() {
        return filePath;
    }

    public Bitmap getImage() {
        return image;
    }

    /**
     * These compare against FILE_TYPE_AUDIO to FILE_TYPE_FILE. FILE_TYPE_VIDEOFILE has no
     * predicate here.
     */
    public boolean isAudio(){
        return fileType == FILE_TYPE_AUDIO;
    }
    public boolean isVideo(){
        return fileType == FILE_TYPE_VIDEO;
    }
    public boolean isPhoto(){return fileType == FILE_TYPE_PHOTO;}
    public boolean isFile(){return fileType == FILE_TYPE_FILE;}

    public int getFileType()
    {
        return fileType;
    }

}
