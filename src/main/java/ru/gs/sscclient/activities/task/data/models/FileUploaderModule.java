/*
 * Uploads each media file of a task to the server and copies each uploaded file into a local cache
 * kept per server. uploadAndCacheMedia first checks every file against its stored MD5 hash and
 * logs the outcome. It then uploads each file that has no temp name yet through uploadFile and
 * stores the returned server temp name on the item. uploadFile and the inner progress listener
 * share filesCount and uploadingFileNumber, so the listener set with
 * setGlobalProgressUpdateListener sees which file of how many is in progress rather than byte
 * counts.
 */
package ru.gs.sscclient.activities.task.data.models;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import kotlin.text.StringsKt;

import ru.gs.rest.server.SscRestServer;
import ru.gs.sscclient.R;
import ru.gs.sscclient.mngrs.downloaders.UploadingFile;
import ru.gs.sscclient.mngrs.task.CacheFiles;
import ru.gs.sscclient.mngrs.task.media.FileDescription;
import ru.gs.sscclient.mngrs.task.media.FileTypes;
import ru.gs.sscclient.mngrs.task.media.Media;
import ru.gs.sscclient.mngrs.task.media.MediaItem;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.utils.FileUtils;
import ru.gs.sscclient.utils.MD5;
import ru.gs.sscclient.utils.logs.FileLog;

public class FileUploaderModule {

  private final String TAG = "FileUploaderModule";
  private Media media;

  /**
   * Carries the name of the file whose upload failed, which is also the exception message, so
   * callers can report which file stopped the batch.
   */
  public static class UploadFileException extends Exception {
    String fileName;
    public String getFileName(){ return fileName; }

    public UploadFileException(String fileName, Throwable ex) {
      super(fileName, ex);
      this.fileName = fileName;
    }
  }

  /**
   * Set by the owner through setGlobalProgressUpdateListener; while it is null, progress updates
   * are dropped.
   */
  UploadingFile.ProgressUpdateListener globalProgressUpdateListener;

  public FileUploaderModule(Media media) {
    this.media = media;
  }

  /**
   * Shared with the inner listener: filesCount is the batch size, and uploadingFileNumber is the
   * 1-based number of the current file, incremented in uploadFile before its upload starts.
   */
  int filesCount = 0;
  int uploadingFileNumber = 0;

  public void uploadAndCacheMedia(SscRestServer sscRestServer) throws Exception {
    filesCount = media.size();

    FileLog.i("FileUploaderModule#uploadMedia: filesCount=" + filesCount);
    // The first pass checks each file against its stored MD5 hash before any upload begins; the
    // outcome is only logged.
    for (FileDescription item : media) {
      String hash = item.getMediaHash();
      FileLog.i("FileUploaderModule#uploadMedia: for file=" + item.path + "\n\t\t\t hash=" + hash);
      if (hash != null) {
        String path = item.getPath();
        boolean result = MD5.checkMD5(hash, new File(path));
        if (result) {
          FileLog.i("FileUploaderModule#uploadMedia: check md5 hash finished with success");
        } else {
          FileLog.e("FileUploaderModule#uploadMedia: check md5 hash finished with fail");
          String errorTemplate = sscRestServer.getContext().getString(R.string.error_hash_check_exception);
          String msg = String.format(errorTemplate, item.name);
        }
      } else {
        String msgTemplate = sscRestServer.getContext().getString(R.string.error_null_hash_exception);
        String msg = String.format(msgTemplate, item.name);
      }
    }

    filesCount = media.size();
    for (FileDescription item : media) {
      // Items that already have a server temp name are skipped, so a repeated call after a failure
      // resumes with the files not yet uploaded. An UploadFileException from uploadFile ends the
      // loop.
      if (item.tempName == null || item.tempName.isEmpty()) {
        FileLog.i("FileUploaderModule#uploadMedia: " + item.path);
        item.tempName = uploadFile(
                getUrl(sscRestServer, item),
                item.path,
                item.name
                );

        // Directory part of the path, or an empty string when there is no slash. Example:
        // "/sdcard/DCIM/a.jpg" gives "/sdcard/DCIM". The copy source then joins this with
        // item.name, not with the last path segment.
        String directoryPath = StringsKt.substringBeforeLast(item.path, "/", "");

        //todo сделал сохранение в кеш, как только закончилась загрузка файла.
        // нет гарантий, что файл дошел до сервера, поэтому надо сделать лучше
        File file_for_copy = new File(directoryPath, item.name);
        // The cache directory is split per server host, so files from different servers do not
        // mix.
        File saveTargetDir = CacheFiles.getDirectory("/news_media/" + String.format("%s/", AppAccount.get().getServerHost()));
        // Slashes in the temp name become underscores so that it stays a single file name in that
        // directory, e.g. "tmp/x1" becomes "tmp_x1".
        File dst = new File(saveTargetDir, item.tempName.replace("/", "_"));
        FileUtils.copyFile(file_for_copy, dst);
      }
    }
  }

  private String uploadFile(URL url, String path, String name) throws Exception {
    FileLog.e("FileUploaderModule#uploadFile: url=" + url + " filePath=" + path);
    // Counted before the upload, so progress for the first file reports 1.
    uploadingFileNumber++;
    File file = new File(path);
    UploadingFile uf = new UploadingFile(url, file);
    uf.setProgressUpdateListener(localFileProgressUpdateListener);
    // Errors come back through getError after run returns, not as thrown exceptions. A non-null
    // error is rethrown, wrapped with the file name.
    uf.run();
    if (uf.getError() != null){
      FileLog.e("FileUploaderModule#uploadFile: finished with errors", uf.getError());
      throw new UploadFileException(name, uf.getError());
    }
    return uf.getUploadedFileTempName();
  }

  /**
   * Replaces the per-file package and total sizes with the file number and file count before
   * forwarding, and passes progress through as it is. Example: for the second of three files at
   * progress p it forwards (2, 3, p).
   */
  UploadingFile.ProgressUpdateListener localFileProgressUpdateListener = new UploadingFile.ProgressUpdateListener() {
    @Override
    public void onBgProgressUpdate(int packageSize, int totalSize, float progress) {
      if (globalProgressUpdateListener != null)
        globalProgressUpdateListener.onBgProgressUpdate(uploadingFileNumber, filesCount, progress);
    }
  };

  public void setGlobalProgressUpdateListener(UploadingFile.ProgressUpdateListener onProgressUpdateListener){
    this.globalProgressUpdateListener = onProgressUpdateListener;
  }

  private URL getUrl(SscRestServer sscRestServer, FileDescription item){
    try {
      // The endpoint is "upload/" plus the item's type, made authenticated by the server object; a
      // malformed result is rethrown as an unchecked exception.
      return new URL(sscRestServer.getAuthenticatedUrlString(AppAccount.get().getServerUrl(), "upload/" + item.type));
    } catch (MalformedURLException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Delegates to the media list the module was built with.
   */
  public List<MediaItem> getMedia(FileTypes type) {
    return media.getMedia(type);
  }



}
