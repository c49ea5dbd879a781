/*
 * Turns one JSON entry describing a news video into a cached local file and a MediaItem for
 * playback. fillWithJsonData lets the superclass parse the entry first. It then builds the server
 * file name from the department, news, num and extension, checks that the name stays inside the
 * news cache folder, and asks AppServerFiles to fetch it from /department_files/video/.
 * getMediaItem must come after that step, because it reads the stored file name.
 */
package ru.gs.sscclient.oldcode.jextcollection;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.models.multi.JNewsDifvideo;
import ru.gs.sscclient.mngrs.task.AppServerFiles;
import ru.gs.sscclient.mngrs.task.CacheFiles;
import ru.gs.sscclient.oldcode.mymodels.IMedia;
import ru.gs.sscclient.oldcode.mymodels.MediaItem;

public class NewsDifvideo extends JNewsDifvideo implements IMedia {
    /**
     * Set by someWorkAfterFillWithJsonData and null until then, so getMediaItem throws a
     * NullPointerException from new File if called before fillWithJsonData.
     */
    private String fileNameOnServer;
    private final String saveCacheDir;
    protected int newsId;
    protected int departmentId;

    public NewsDifvideo(int departmentId, int newsId) {
        this.departmentId = departmentId;
        this.newsId = newsId;
        // The cache subfolder is keyed only by news id: newsId 15 gives "/news_media/15/", the
        // same folder the photo, sound and file items of that news item use.
        this.saveCacheDir = "/news_media/" + String.format("%s/", newsId);
    }

    protected void someWorkAfterFillWithJsonData() throws Exception {
        fileNameOnServer = getFilePath(departmentId, newsId, num, extension);
        checkInsideCacheDir(fileNameOnServer);
        AppServerFiles.getFile("/department_files/video/", fileNameOnServer, saveCacheDir);
    }

    private void checkInsideCacheDir(String fileName) throws IOException {
        // Both paths are made canonical so that ".." segments and links are resolved before the
        // comparison. Requiring the separator after the folder path also rejects a name that
        // resolves to the folder itself, such as ".".
        File cacheDir = new File(CacheFiles.getDirectory(saveCacheDir), ".").getCanonicalFile();
        File target = new File(cacheDir, fileName).getCanonicalFile();
        if (!target.getPath().startsWith(cacheDir.getPath() + File.separator)) {
            throw new IOException("Invalid file name: " + fileName);
        }
    }

    private String getFilePath(int departmentId, int newsId, int num, String extension) {
        // For departmentId 3, newsId 15, num 2 and extension "mp4" this yields
        // "difvideo_3_15_2.mp4".
        String fn = "difvideo_%s_%s_%s.%s";
        return String.format(fn, departmentId, newsId, num, extension);
    }

    @Override
    public MediaItem getMediaItem(int mainWndId, int subWndId){
        File vFile = new File(CacheFiles.getDirectory(saveCacheDir), fileNameOnServer);
        MediaItem ma;
        // A "3gp" file becomes a plain video item with no text name; any other extension becomes a
        // video-file item labelled with name.
        if(extension.equals("3gp")) {
            ma = new MediaItem(vFile.getAbsolutePath(), MediaItem.FILE_TYPE_VIDEO, mainWndId, subWndId);
        } else {
            ma = new MediaItem(vFile.getAbsolutePath(), MediaItem.FILE_TYPE_VIDEOFILE, mainWndId, subWndId);
            ma.setTextName(name);
        }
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
