/*
 * Turns one JSON entry describing a news photo into a cached image and a MediaItem. Once the
 * superclass has parsed the entry, the photo name is built from the department, news, num and
 * extension. The name is checked to resolve inside the news cache folder and fetched with
 * AppServerFiles.getImage from /department_files/photos/. getPhotoCacheFile and getMediaItem both
 * point at that cached file, and both need fillWithJsonData to have run first.
 */
package ru.gs.sscclient.oldcode.jextcollection;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.models.multi.JNewsPhoto;
import ru.gs.sscclient.mngrs.task.AppServerFiles;
import ru.gs.sscclient.mngrs.task.CacheFiles;
import ru.gs.sscclient.oldcode.mymodels.IMedia;
import ru.gs.sscclient.oldcode.mymodels.MediaItem;

public class NewsPhoto extends JNewsPhoto implements IMedia {
    private String fileNameOnServer;
    private final String saveCacheDir;
    protected int newsId;
    protected int departmentId;

    public NewsPhoto(int departmentId, int newsId) {
        this.departmentId = departmentId;
        this.newsId = newsId;
        saveCacheDir = "/news_media/" + String.format("%s/", newsId);
    }

    protected void someWorkAfterFillWithJsonData() throws Exception {
        fileNameOnServer = getPhotoPath(departmentId, newsId, num, extension);
        checkInsideCacheDir(fileNameOnServer);
        AppServerFiles.getImage("/department_files/photos/", fileNameOnServer, saveCacheDir);
    }

    private void checkInsideCacheDir(String fileName) throws IOException {
        // Resolving both paths canonically before the prefix test means a name such as
        // "../16/p.jpg" fails. The trailing separator also rejects a name equal to the folder
        // itself.
        File cacheDir = new File(CacheFiles.getDirectory(saveCacheDir), ".").getCanonicalFile();
        File target = new File(cacheDir, fileName).getCanonicalFile();
        if (!target.getPath().startsWith(cacheDir.getPath() + File.separator)) {
            throw new IOException("Invalid file name: " + fileName);
        }
    }

    private String getPhotoPath(int departmentId, int newsId, int num, String extension) {
        // For departmentId 3, newsId 15, num 4 and extension "jpg" this gives "photo_3_15_4.jpg".
        String fn = "photo_%s_%s_%s.%s";
        return String.format(fn, departmentId, newsId, num, extension);
    }

    public File getPhotoCacheFile(){
        // Points at the same file that getMediaItem wraps; building the File does not check that
        // it exists.
        return new File(CacheFiles.getDirectory(saveCacheDir), fileNameOnServer);
    }

    @Override
    public MediaItem getMediaItem(int mainWndId, int subWndId){
        File vFile = new File(CacheFiles.getDirectory(saveCacheDir), fileNameOnServer);
        // Photos get no text name, unlike the sound and file items.
        return new MediaItem(vFile.getAbsolutePath(), MediaItem.FILE_TYPE_PHOTO, mainWndId, subWndId);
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
