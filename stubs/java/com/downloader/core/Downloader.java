// Stand-in for the file download engine (com.downloader.core.Downloader): with(context) starts a request.
package com.downloader.core;

import android.content.Context;

public final class Downloader {
    private Downloader() {
    }

    public static DownloadRequest with(Context context) {
        return new DownloadRequest(context);
    }
}
