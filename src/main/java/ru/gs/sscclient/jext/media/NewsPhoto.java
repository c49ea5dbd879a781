/*
 * Holds one photo attached to a news item. It is described by JSON, cached through
 * AppServerFiles.getImage and shown as a PHOTO MediaItem. fillWithJsonData first checks that
 * fileName stays inside the cache folder. someWorkAfterFillWithJsonData then fetches the image
 * from the photos area into that folder. getMediaItem builds the item from the cached path, adding
 * EXIF-based values, parentPhotoId, sampleMatching and the beacon description. saveCacheDir, set
 * once in the constructor, ties these steps to one folder.
 */
package ru.gs.sscclient.jext.media;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.models.multi.JNewsPhoto;
import ru.gs.sscclient.activities.task.ExifHelper;
import ru.gs.sscclient.db.models.RowState;
import ru.gs.sscclient.mngrs.task.AppServerFiles;
import ru.gs.sscclient.mngrs.task.CacheFiles;
import ru.gs.sscclient.mngrs.task.media.FileTypes;
import ru.gs.sscclient.mngrs.task.media.MediaItem;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.utils.MD5;

public class NewsPhoto extends JNewsPhoto {
    protected int newsId;
    private String saveCacheDir = "";

    public NewsPhoto(int newsId) {
        this.newsId = newsId;
        // For server host h this is "/news_media/h/", read from the account that is current when
        // the object is built.
        saveCacheDir = String.format("%s%s/", "/news_media/", AppAccount.get().getServerHost());
    }

    public void someWorkAfterFillWithJsonData() throws Exception{
        AppServerFiles.getImage("/department_files/photos/", fileName, saveCacheDir);
    }

    private String getPhotoPath(int newsId, int number, int sourceId, String extension){
        return String.format("photo_%s_%s_%s.%s", newsId, number, sourceId, extension);
    }

    public MediaItem getMediaItem(){
        // Same folder and name as the download, so the MD5 and ExifHelper calls below read the
        // cached image.
        File file = new File(CacheFiles.getDirectory(saveCacheDir), fileName);

        String path = file.getAbsolutePath();

        MediaItem mediaItem = new MediaItem(RowState.NORMAL);
        mediaItem.setData(
                FileTypes.PHOTO,
                name,
                description,
                path,
                getId(),
                sticker,
                fileSource,
                originSection.getLocation(),
                originSection.getTime(),
                originSection.getTimeProvider(),
                attachmentSection.getLocation(),
                attachmentSection.getTime(),
                attachmentSection.getTimeProvider(),
                authorSection.getPlatform(),
                authorSection.getPlatformVersion(),
                authorSection.getApplication(),
                authorSection.getApplicationVersion(),
                originSection.getDistanceToTask(),
                attachmentSection.getDistanceToTask(),
                MD5.calculateMD5(file),
                ExifHelper.isCorrectAttachmentLocation(path),
                false,
                parentPhotoId,
                ExifHelper.getParentNameFile(path),
                false,
                sampleMatching,
                getBeaconDescription()
        );
        return mediaItem;
    }

    @Override
    public void fillWithJsonData(JSONObject jsonObject) throws JSONException {
        super.fillWithJsonData(jsonObject);
        // Runs after the base class has set fileName. Null or empty names pass without a check.
        if (fileName != null && !fileName.isEmpty() && !isInsideCacheDir(fileName)) {
            throw new JSONException("Invalid file name: " + fileName);
        }
    }

    private boolean isInsideCacheDir(String name) {
        try {
            String base = new File(CacheFiles.getDirectory(saveCacheDir), ".").getCanonicalPath();
            // Canonical form resolves "..", so "p.jpg" passes while "../p.jpg" fails. Equality
            // with base also fails because of the required separator, and an IOException is
            // treated as outside.
            String target = new File(CacheFiles.getDirectory(saveCacheDir), name).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
