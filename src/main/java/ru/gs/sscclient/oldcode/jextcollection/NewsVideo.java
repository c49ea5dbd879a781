/*
 * Wraps one JSON entry for a news video file, using the name the server sends as the cached file
 * name instead of building one. After the superclass parses the entry, that name is checked to
 * resolve inside the news cache folder and fetched from /department_files/video/ through
 * AppServerFiles. getMediaItem then presents the cached file as a generic file item labelled with
 * originalName.
 */
package ru.gs.sscclient.oldcode.jextcollection;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.models.multi.JNewsVideo;
import ru.gs.sscclient.mngrs.task.AppServerFiles;
import ru.gs.sscclient.mngrs.task.CacheFiles;
import ru.gs.sscclient.oldcode.mymodels.IMedia;
import ru.gs.sscclient.oldcode.mymodels.MediaItem;

public class NewsVideo extends JNewsVideo implements IMedia {
    private String fileNameOnServer;
    private final String saveCacheDir;
    protected int newsId;
    protected int departmentId;

    public NewsVideo(int departmentId, int newsId) {
        this.departmentId = departmentId;
        this.newsId = newsId;
        this.saveCacheDir = "/news_media/" + String.format("%s/", newsId);
    }

    protected void someWorkAfterFillWithJsonData() throws Exception {
        // The server-supplied name is used as it is, so it may contain path parts; the check below
        // rejects names whose canonical path leaves the cache folder.
        fileNameOnServer = name;
        // A null name skips the check, since new File(dir, null) would throw; the download call
        // still receives the null name.
        if (fileNameOnServer != null) {
            checkInsideCacheDir(fileNameOnServer);
        }
        AppServerFiles.getFile("/department_files/video/", fileNameOnServer, saveCacheDir);
    }

    private void checkInsideCacheDir(String fileName) throws IOException {
        // Canonical paths resolve ".." and links, so "../16/v.mp4" ends up outside the folder and
        // is rejected.
        File cacheDir = new File(CacheFiles.getDirectory(saveCacheDir), ".").getCanonicalFile();
        File target = new File(cacheDir, fileName).getCanonicalFile();
        if (!target.getPath().startsWith(cacheDir.getPath() + File.separator)) {
            throw new IOException("Invalid file name: " + fileName);
        }
    }

    @Override
    public MediaItem getMediaItem(int mainWndId, int subWndId){
        File vFile = new File(CacheFiles.getDirectory(saveCacheDir), fileNameOnServer);
        // Typed as a plain file rather than a video, with originalName as its label.
        MediaItem ma = new MediaItem(vFile.getAbsolutePath(), MediaItem.FILE_TYPE_FILE, mainWndId, subWndId);
        ma.setTextName(originalName);
        return ma;
    }

    @Override
    public void fillWithJsonData(JSONObject jsonObjectData) throws JSONException {
        super.fillWithJsonData(jsonObjectData);
        try {
            someWorkAfterFillWithJsonData();
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
}
