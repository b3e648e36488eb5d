// Stand-in for the download engine's task state (com.downloader.core.DownloadInfo): the URL, the file and the
// bytes fetched so far.
package com.downloader.core;

import java.io.File;

public class DownloadInfo {
    public final String url;
    public final File file;
    public volatile long loaded;
    public volatile long total = -1;

    DownloadInfo(String url, File file) {
        this.url = url;
        this.file = file;
    }
}
