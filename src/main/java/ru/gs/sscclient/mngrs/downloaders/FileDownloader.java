/*
 * Downloads one URL over HTTP into a file in a chosen directory, naming the file after the last
 * segment of the URL path. download opens the connection and checks the status. On a non-2xx
 * status it stores a message in errorText and returns null. Otherwise it streams the body to disk
 * and returns the new file, and I/O failures propagate to the caller.
 */
package ru.gs.sscclient.mngrs.downloaders;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import timber.log.Timber;

public class FileDownloader {
    private File file;
    private URL url;
    private File saveDir;
    /**
     * Written only when download meets a non-2xx status.
     */
    public String errorText;

    public FileDownloader(URL source, File destination) {
        this.saveDir = destination;
        this.url = source;
    }

    /**
     * Takes the text after the last '/' and lowercases it, e.g. path /files/Report.PDF gives
     * report.pdf.
     */
    private String getFileName(URL url) {
        String fileName = url.getFile();
        return fileName.substring(fileName.lastIndexOf('/') + 1).toLowerCase();
    }

    public URL getUrl() {
        return url;
    }

    public String getErrorText() {
        return errorText;
    }

    public File download() throws IOException {
        HttpURLConnection connection = null;
        BufferedInputStream instream = null;
        FileOutputStream outstream = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();
            int responseCode = connection.getResponseCode();

            // Integer division groups statuses by hundreds: 204 gives 2 and passes, 304 gives 3
            // and fails.
            if (responseCode / 100 != 2) {
                errorText = "ResponseCode()= " + connection.getResponseCode();
                return null;
            }
            file = new File(saveDir, getFileName(url));
            // FileOutputStream truncates any existing file of the same name in saveDir.
            outstream = new FileOutputStream(file);
            instream = new BufferedInputStream(connection.getInputStream());
            byte[] data = new byte[5 * 1024];
            int numRead;
            while ((numRead = instream.read(data)) != -1) {
                outstream.write(data, 0, numRead);
            }
            outstream.flush();
            return file;
        } finally {
            if (instream != null) {
                try {
                    instream.close();
                    Timber.tag("FileDownloader finally for " + getFileName(getUrl())).i("instream closed successfully");
                } catch (Exception e) {
                    Timber.tag("FileDownloader finally for " + getFileName(getUrl())).e("instream.close();");
                }
            }
            if (outstream != null) {
                try {
                    outstream.close();
                    Timber.tag("FileDownloader finally for " + getFileName(getUrl())).i("outstream closed successfully");
                } catch (Exception e) {
                    Timber.tag("FileDownloader finally for " + getFileName(getUrl())).e("outstream.close();");
                }
            }
        }
    }
}
