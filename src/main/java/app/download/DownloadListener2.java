package app.download;

import android.net.Uri;

/**
 * An interface to override if you want to be notified when the download starts
 */
public interface DownloadListener2 {

    /**
     * Called when a download starts
     *
     * @param url                a valid URL
     * @param userAgent          the user agent
     * @param contentDisposition Content-disposition used for filenaming
     * @param mimetype           the file type to be downloaded
     * @param contentLength      content length of the file
     * @param options            options that contain more information
     */
    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, DownloadOptions options);

    /**
     * Receives the failure, its URI, the task tag and the options. NoOpDownloadListener answers
     * false.
     */
    boolean handleFailure(Throwable throwable, Uri uri, String taskTag, DownloadOptions extra);
}
