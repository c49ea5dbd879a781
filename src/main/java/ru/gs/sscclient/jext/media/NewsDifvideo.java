/*
 * Holds one video attachment of a news item. It is read from JSON, stored in a cache folder for
 * each server, and turned into a MediaItem for display. The calls are expected in this order:
 * fillWithJsonData rejects a fileName that would resolve outside the cache folder,
 * someWorkAfterFillWithJsonData downloads the file into that folder, and getMediaItem points at
 * the cached copy. saveCacheDir is fixed in the constructor and used by all three steps, so they
 * agree on one location.
 */
package ru.gs.sscclient.jext.media;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.models.multi.JNewsDifvideo;
import ru.gs.sscclient.db.models.RowState;
import ru.gs.sscclient.mngrs.task.AppServerFiles;
import ru.gs.sscclient.mngrs.task.CacheFiles;
import ru.gs.sscclient.mngrs.task.media.FileTypes;
import ru.gs.sscclient.mngrs.task.media.MediaItem;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.utils.MD5;

public class NewsDifvideo extends JNewsDifvideo {
    protected int newsId;
    private String saveCacheDir = "";

    public NewsDifvideo(int newsId){
        super();
        this.newsId = newsId;
        // For host h the folder is "/news_media/h/". The host is read from the account that is
        // current when the object is created.
        saveCacheDir = String.format("%s%s/", "/news_media/", AppAccount.get().getServerHost());
    }

    protected void someWorkAfterFillWithJsonData() throws Exception {
        AppServerFiles.getFile("/department_files/video/", fileName, saveCacheDir);
    }

    private String getFilePath(int newsId, int type, int sourceId, String extension){
        return String.format("difvideo_%s_%s_%s.%s", newsId, type, sourceId, extension);
    }

    public MediaItem getMediaItem(){
        // The path is rebuilt from the same saveCacheDir and fileName pair that the download used,
        // and the MD5 passed below is computed over this file.
        File file = new File(CacheFiles.getDirectory(saveCacheDir), fileName);
        String path = file.getAbsolutePath();
        MediaItem mediaItem = new MediaItem(RowState.NORMAL);
        mediaItem.setData(
                FileTypes.DIFVIDEO,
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
                MD5.calculateMD5(file)
        );
        return mediaItem;
    }

    @Override
    public void fillWithJsonData(JSONObject jsonObject) throws JSONException {
        super.fillWithJsonData(jsonObject);
        if (fileName != null && !fileName.isEmpty() && !isInsideCacheDir(fileName)) {
            throw new JSONException("Invalid file name: " + fileName);
        }
    }

    private boolean isInsideCacheDir(String name) {
        try {
            // Canonical paths resolve "." and "..". "clip.mp4" passes. "../clip.mp4" and "." fail,
            // because "." equals base and has no trailing separator. An IOException also counts as
            // outside.
            String base = new File(CacheFiles.getDirectory(saveCacheDir), ".").getCanonicalPath();
            String target = new File(CacheFiles.getDirectory(saveCacheDir), name).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
