// Stand-in for the file downloader library's worker (shrunk into app.download): hands the fetch to the download
// engine stand-in (com.downloader.core) and reports start, progress and the end to the task's listeners; the end
// goes to handleFailure with a null error on success.
package app.download;

import android.net.Uri;

import com.downloader.core.DownloadInfo;
import com.downloader.core.DownloadListener;
import com.downloader.core.DownloadRequest;
import com.downloader.core.Downloader;

public class DownloadWorker {
    public DownloadConfig task;
    public long fileLength;
    public long sizeLimit;
    public long connectTimeout;
    public boolean paused;
    public boolean reportProgress;
    public volatile boolean cancelled;

    public void run() {
        final DownloadConfig config = task;
        DownloadRequest request = Downloader.with(config.context);
        if (config.targetFile != null) {
            request.setDestination(config.targetFile);
        }
        request.config.url = config.url;
        request.config.resumable = config.resumable;
        request.config.showNotification = config.showNotification;
        request.config.smallIcon = config.smallIcon;
        request.start(new DownloadListener() {
            @Override
            public void onStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength, DownloadInfo info) {
                if (!cancelled && config.listener != null) {
                    config.listener.onDownloadStart(url, userAgent, contentDisposition, mimeType, contentLength, config);
                }
            }

            @Override
            public void onProgress(String url, long loaded, long total, long usedTimeMs) {
                if (!cancelled && reportProgress && config.progressListener != null) {
                    config.progressListener.onProgress(url, loaded, total, usedTimeMs);
                }
            }

            @Override
            public boolean onFailure(Throwable error, Uri path, String url, DownloadInfo info) {
                TaskRegistry.Holder.instance.tasks.remove(url);
                if (!cancelled && config.listener != null) {
                    return config.listener.handleFailure(error, path, url, config);
                }
                return false;
            }
        });
    }

    public void cancel() {
        cancelled = true;
    }
}
