/*
 * Starts an in-app download of an episode video from the given URL, then closes the dialog. A
 * display name and a file name are built from the series fields and the episode. The target file
 * sits in the directory saved under the cache preference. The request turns on notification,
 * progress, resume and auto-retry, and both names go with the episode to the
 * SeriesDownloadListener passed to start().
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

import com.velrenor.R;

import java.io.File;
import java.util.Objects;

import com.downloader.core.DownloadConfig;
import com.downloader.core.DownloadRequest;
import com.downloader.core.Downloader;
import episodes.Episode;
import app.util.text.TextBuilders;

public final class DownloadClickListener implements View.OnClickListener {

    public final DownloadController downloader;
    public final Episode episode;
    public final String url;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        DownloadController downloader = this.downloader;
        Episode episode = this.episode;
        String url = this.url;
        Dialog dialog = this.dialog;

        Objects.requireNonNull(downloader);
        String mediaName = TextBuilders.appendAdInfo(new StringBuilder().append("S0"), downloader.serieName, "E", episode, " : ");
        // The substring after the last '/' keeps only the final path segment, e.g. "ep3.mp4" for
        // ".../video/ep3.mp4". A URL with no slash gives lastIndexOf -1, so the whole URL is
        // appended.
        String fileName = TextBuilders.concatPair(downloader.serieTitle.replaceAll("\\s+", ""), "_")
                .append(episode.getEpisodeNumber()).append("_")
                .append(episode.getEpisodeNumber()).append("_")
                .append(url.substring(url.lastIndexOf('/') + 1))
                .toString();
        // Capitalizes just the first character. The name cannot be empty here because literal "_"
        // separators are always appended.
        fileName = fileName.substring(0, 1).toUpperCase() + fileName.substring(1);
        DownloadRequest downloadRequest = Downloader.with(downloader.context);
        // The directory is the "cache" preference, with the app cache directory's path as the
        // default argument when nothing is stored.
        downloadRequest.setDestination(new File(downloader.preferences.getString("cache", downloader.context.getCacheDir() + ""), fileName));
        DownloadConfig downloadConfig = downloadRequest.config;
        downloadConfig.showNotification = true;
        downloadConfig.showProgress = true;
        downloadConfig.resumable = true;
        downloadConfig.autoRetry = true;
        downloadConfig.smallIcon = R.drawable.notification_smal_size;
        // The download is fetched from the raw URL; the built media name goes to the listener.
        downloadConfig.url = url;
        downloadRequest.start(new SeriesDownloadListener(downloader, mediaName, episode, fileName));
        dialog.dismiss();
    }

    public DownloadClickListener(DownloadController downloader, Episode episode, String url, Dialog dialog) {
        this.downloader = downloader;
        this.episode = episode;
        this.url = url;
        this.dialog = dialog;
    }

}
