/*
 * Starts a background download of an episode stream when clicked. It builds a notification label
 * from the handler's season number and the episode, and a file name from the anime name, the
 * episode number and the last path segment of the URL. It then configures a resumable, overwriting
 * download with notification and progress into the cache directory from preferences, and passes
 * progress to DownloadListener2.
 */
package app.anime.actions;

import android.app.Dialog;
import android.view.View;

import com.downloader.core.DownloadConfig;
import com.downloader.core.DownloadRequest;
import com.downloader.core.Downloader;
import app.util.text.TextBuilders;
import com.velrenor.R;
import episodes.Episode;

import java.io.File;

public final class DownloadStartListener implements View.OnClickListener {
    public final DetailActionHandler.EpisodeViewHolder listener;

    public final Episode episode;

    public final String fileName;

    public final Dialog dialog;

    public DownloadStartListener(DetailActionHandler.EpisodeViewHolder listener,
                                 Episode episode, String fileName, Dialog dialog) {
        this.listener = listener;
        this.episode = episode;
        this.fileName = fileName;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String label = TextBuilders.appendAdInfo(new StringBuilder().append("S0"), listener.handler.seasonNumber, "E", episode, " : ");
        // Whitespace is stripped from the anime name, and only the text after the last '/' of the
        // URL is kept; a URL without '/' gives lastIndexOf -1, so the whole string is used.
        String name = TextBuilders.concatPair(listener.handler.animeName.replaceAll("\\s+", ""), "_")
                .append(episode.getEpisodeNumber()).append("_").append(episode.getEpisodeNumber())
                .append("_").append(fileName.substring(fileName.lastIndexOf('/') + 1)).toString();
        // The name always has at least one character because of the appended separators, so
        // substring(0, 1) does not fail.
        String capitalized = name.substring(0, 1).toUpperCase() + name.substring(1);
        DownloadRequest request = Downloader.with(listener.handler.context);
        // Uses the "cache" preference as the target directory, falling back to the context's cache
        // directory path when the preference is absent.
        request.setDestination(new File(listener.handler.prefs.getString("cache",
                String.valueOf(listener.handler.context.getCacheDir())), capitalized));
        DownloadConfig config = request.config;
        config.resumable = true;
        config.showNotification = true;
        config.showProgress = true;
        config.overwrite = true;
        config.smallIcon = R.drawable.notification_smal_size;
        // The full stream URL in fileName is the download source, while only its last segment went
        // into the local file name.
        config.url = fileName;
        request.start(new DownloadListener2(listener, label, episode, capitalized));
        // The dialog closes right after start is called, without waiting for the download to make
        // progress.
        dialog.dismiss();
    }
}
