/*
 * Describes a news video whose file is kept in a cache directory per server host. The constructor
 * fixes that directory from the current account, fillWithJsonData checks that the parsed file name
 * stays inside it, someWorkAfterFillWithJsonData downloads the file there, and getMediaItem turns
 * the cached file and the parsed sections into a MediaItem. The directory is chosen when the
 * object is built, so a later account change does not move it.
 */
package ru.gs.sscclient.jext.media;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.models.multi.JNewsVideo;
import ru.gs.sscclient.db.models.RowState;
import ru.gs.sscclient.mngrs.task.AppServerFiles;
import ru.gs.sscclient.mngrs.task.CacheFiles;
import ru.gs.sscclient.mngrs.task.media.FileTypes;
import ru.gs.sscclient.mngrs.task.media.MediaItem;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.utils.MD5;

/**
 * A video attached to a news item. It is cached in a directory kept separately for each
 * server host.
 */
public class NewsVideo extends JNewsVideo {
    protected int newsId;
    private String saveCacheDir = "";

    public NewsVideo(int newsId){
        super();
        this.newsId = newsId;
        // For host h this gives "/news_media/h/"; it must be set here, before fillWithJsonData,
        // whose name check resolves against it.
        saveCacheDir = String.format("%s%s/", "/news_media/", AppAccount.get().getServerHost());
    }

    protected void someWorkAfterFillWithJsonData() throws Exception {
        // Fetches the file named fileName from the server's video folder into saveCacheDir, the
        // same directory getMediaItem reads from.
        AppServerFiles.getFile("/department_files/video/", fileName, saveCacheDir);
    }

    public MediaItem getMediaItem(){
        // The path is built inside the cache directory whether or not the download has run; the
        // MD5 passed below is computed from this file.
        File file = new File(CacheFiles.getDirectory(saveCacheDir), fileName);
        String path = file.getAbsolutePath();
        MediaItem mediaItem = new MediaItem(RowState.NORMAL);
        mediaItem.setData(
                FileTypes.VIDEO,
                originalName,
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
        // A null or empty fileName passes unchecked; any other name must resolve inside the cache
        // directory, or parsing fails with JSONException.
        if (fileName != null && !fileName.isEmpty() && !isInsideCacheDir(fileName)) {
            throw new JSONException("Invalid file name: " + fileName);
        }
    }

    private boolean isInsideCacheDir(String name) {
        try {
            // Canonical paths resolve ".." and symbolic links, so a name such as "../x.mp4" yields
            // a target outside base.
            String base = new File(CacheFiles.getDirectory(saveCacheDir), ".").getCanonicalPath();
            String target = new File(CacheFiles.getDirectory(saveCacheDir), name).getCanonicalPath();
            // Appending the separator keeps a sibling such as "<dir>2/x" from matching by prefix,
            // and a name that resolves to the directory itself fails too.
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            // A path that cannot be resolved counts as outside, so the name is rejected.
            return false;
        }
    }
}
