/*
 * Collects a news entry's attachments into one display list. Each of five typed lists is filled
 * either from the server or from stored strings. The photo, difvideo, sound and file lists are
 * then turned into MediaItem objects at the requested thumbnail size and appended to items in that
 * order.
 */
package ru.gs.sscclient.oldcode.mymodels;

import java.util.ArrayList;
import java.util.List;

import ru.gs.sscclient.oldcode.jextcollection.NewsDifvideoList;
import ru.gs.sscclient.oldcode.jextcollection.NewsFileList;
import ru.gs.sscclient.oldcode.jextcollection.NewsPhotoList;
import ru.gs.sscclient.oldcode.jextcollection.NewsSoundList;
import ru.gs.sscclient.oldcode.jextcollection.NewsVideoList;

import timber.log.Timber;

public class NewsMedia {
    public NewsSoundList newsSoundList;
    public NewsVideoList newsVideoList;
    public NewsPhotoList newsPhotoList;
    public NewsFileList newsFileList;
    public NewsDifvideoList newsDifvideoList;

    int reqWidth;
    int reqHeight;
    /**
     * Only ever appended to, so each fill call adds a complete new set of entries after any
     * earlier ones.
     */
    List<MediaItem> items = new ArrayList<>();

    public NewsMedia(int width, int height, int sampleSize, int viewCount) {
        newsSoundList = new NewsSoundList(width, height);
        newsVideoList = new NewsVideoList(width, height);
        newsPhotoList = new NewsPhotoList(width, height);
        newsFileList = new NewsFileList(width, height);
        newsDifvideoList = new NewsDifvideoList(width,height);
        reqWidth = width;
        reqHeight = height;
    }

    /**
     * An exception from any of the first four loads propagates and stops before itemsFill, leaving
     * items unchanged; a failure of the video list is only logged, and loading still finishes.
     */
    public void fillDataFromServer() throws Exception {
        newsPhotoList.fillDataFromServer();
        newsDifvideoList.fillDataFromServer();
        newsSoundList.fillDataFromServer();
        newsFileList.fillDataFromServer();
        try {
            newsVideoList.fillDataFromServer();
        } catch (Exception e) {
            Timber.tag(NewsMedia.class.getSimpleName()).e(e.toString());
        }
        itemsFill();
    }

    /**
     * newsVideoList is not read here, so its entries never reach items.
     */
    private void itemsFill() {
        for (IMedia photo : newsPhotoList.getItems())
            items.add(photo.getMediaItem(reqWidth, reqHeight));

        for(IMedia difvideo : newsDifvideoList.getItems())
            items.add(difvideo.getMediaItem(reqWidth, reqHeight));

        for (IMedia audio : newsSoundList.getItems())
            items.add(audio.getMediaItem(reqWidth, reqHeight));

        for (IMedia file : newsFileList.getItems())
            items.add(file.getMediaItem(reqWidth, reqHeight));
    }


    public List<MediaItem> getItems() {
        return items;
    }

    /**
     * A null argument leaves that list unfilled, and only these four lists can be filled this way;
     * itemsFill then runs over whatever the lists currently hold.
     */
    public void fillFromDb(String difPhoto, String difVideo, String sound, String files) throws Exception {
        if (difPhoto != null) {
            newsPhotoList.fillFromDb(difPhoto);
        }
        if (difVideo != null) {
            newsDifvideoList.fillFromDb(difVideo);
        }
        if (sound != null) {
            newsSoundList.fillFromDb(sound);
        }
        if (files != null) {
            newsFileList.fillFromDb(files);
        }
        itemsFill();
    }
}
