/*
 * Turns one JSON entry describing a news sound into a cached audio file and an audio MediaItem.
 * After the superclass parses the entry, the name is built from the department, news, num and
 * extension. The name is confirmed to resolve inside the news cache folder and downloaded from
 * /department_files/sounds/ with AppServerFiles.getFile. getMediaItem relies on that stored name,
 * so it must be called after fillWithJsonData.
 */
package ru.gs.sscclient.oldcode.jextcollection;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.models.multi.JNewsSound;
import ru.gs.sscclient.mngrs.task.AppServerFiles;
import ru.gs.sscclient.mngrs.task.CacheFiles;
import ru.gs.sscclient.oldcode.mymodels.IMedia;
import ru.gs.sscclient.oldcode.mymodels.MediaItem;

public class NewsSound extends JNewsSound implements IMedia {
    private String fileNameOnServer;
    private final String saveCacheDir;
    protected int newsId;
    protected int departmentId;

    public NewsSound(int departmentId, int newsId) {
        this.departmentId = departmentId;
        this.newsId = newsId;
        // newsId 15 gives "/news_media/15/"; sounds share this folder with the other media of that
        // news item.
        this.saveCacheDir = "/news_media/" + String.format("%s/", newsId);
    }

    protected void someWorkAfterFillWithJsonData() throws Exception {
        fileNameOnServer = getFilePath(departmentId, newsId, num, extension);
        checkInsideCacheDir(fileNameOnServer);
        AppServerFiles.getFile("/department_files/sounds/", fileNameOnServer, saveCacheDir);
    }

    private void checkInsideCacheDir(String fileName) throws IOException {
        // Canonical forms remove ".." and links first, so "../16/s.mp3" resolves outside and is
        // rejected, as is a name that resolves to the folder itself.
        File cacheDir = new File(CacheFiles.getDirectory(saveCacheDir), ".").getCanonicalFile();
        File target = new File(cacheDir, fileName).getCanonicalFile();
        if (!target.getPath().startsWith(cacheDir.getPath() + File.separator)) {
            throw new IOException("Invalid file name: " + fileName);
        }
    }

    private String getFilePath(int departmentId, int newsId, int num, String extension) {
        // For departmentId 3, newsId 15, num 0 and extension "mp3" this gives "sounds_3_15_0.mp3".
        String fn = "sounds_%s_%s_%s.%s";
        return String.format(fn, departmentId, newsId, num, extension);
    }

    @Override
    public MediaItem getMediaItem(int mainWndId, int subWndId){
        File vFile = new File(CacheFiles.getDirectory(saveCacheDir), fileNameOnServer);
        MediaItem ma = new MediaItem(vFile.getAbsolutePath(), MediaItem.FILE_TYPE_AUDIO, mainWndId, subWndId);
        // The item is labelled with the parsed name rather than the generated file name.
        ma.setTextName(name);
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
