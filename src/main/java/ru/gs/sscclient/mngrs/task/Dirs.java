/*
 * Holds folder paths on the server, each beginning and ending with '/'. AppServerFiles appends
 * them to the server URL, and CacheFiles reuses them as subfolder names under the cache directory.
 * Because the URLs are built by plain concatenation, a file name goes directly after one of these
 * values.
 */
package ru.gs.sscclient.mngrs.task;

public class Dirs {
    public static final String NEWS_MEDIA = "/news_media/";
    public static final String MAP_FILES = "/map_files/";
    public static final String MY_FILES = "/my_files/";
    public static final String SHAPE_FILES = "/shape_files/";
    public static final String DIF_FILES = "/department_files/dif_files/";
    public static final String PHOTOS = "/department_files/photos/";
    public static final String SOUNDS = "/department_files/sounds/";
    public static final String VIDEO = "/department_files/video/";
    public static final String LOGOS = "/department_files/department_logo/";
    public static final String ICONS = "/department_files/department_icons/";
    public static final String CATEGORIES = "/department_files/news_category/";
    public static final String TAGS_COLORS = "/tags/";
    public static final String TEMP_FILES = "/temp_files/";
    public static final String NEW_API_PHOTOS= "/download/newsPhoto/";

}
