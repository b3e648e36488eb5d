/*
 * Empty implementation of the listener, event and progress interfaces that DownloadRequest.start
 * needs: each callback returns without effect, and handleFailure always answers false.
 */
package app.download;

import android.net.Uri;

public class NoOpDownloadListener implements DownloadListener2, DownloadEvents, ProgressObserver {
    @Override
    public void onProgress(String url, long downloaded, long length, long usedTime) {
    }

    @Override
    @Legacy
    public void onDownloadStart(
            String url, String userAgent, String contentDisposition, String mimetype,
            long contentLength, DownloadOptions extra) {
    }

    @Override
    @Legacy
    public boolean handleFailure(Throwable throwable, Uri uri, String taskTag, DownloadOptions extra) {
        return false;
    }
}
