// Stand-in for the download engine's listener (com.downloader.core.DownloadListener), called on the main looper:
// onStart once the server answers, onProgress while bytes arrive, onFailure at the end (error null when the
// file is complete). The return value of onFailure is not used.
package com.downloader.core;

import android.net.Uri;

public abstract class DownloadListener {
    public void onStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength, DownloadInfo info) {
    }

    public void onProgress(String url, long loaded, long total, long usedTimeMs) {
    }

    public boolean onFailure(Throwable error, Uri path, String url, DownloadInfo info) {
        return false;
    }
}
