// Stand-in for the download engine's task settings (com.downloader.core.DownloadConfig): what to fetch and how.
// The notification settings are kept but no notification is shown.
package com.downloader.core;

import java.io.File;

public class DownloadConfig {
    public String url;
    public File destination;
    public boolean resumable;
    public boolean overwrite;
    public boolean autoRetry;
    public boolean showProgress;
    public boolean showNotification;
    public int smallIcon;
    public Object notificationTarget;
}
