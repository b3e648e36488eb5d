/*
 * Makes the same cast hand-off as CastClickListener, but for a stream chooser dialog. The URL is
 * passed in directly, and the intent's data, type, package and title are set through a
 * TextBuilders helper. The settings manager and context are reached through the dialog's
 * qualityPickerHost. On ActivityNotFoundException, the store listing for the cast package is
 * opened.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import com.velrenor.data.model.episode.LatestEpisodes;

import java.util.Objects;

public final class CastWithHeadersClickListener implements View.OnClickListener {
    public final StreamChooserDialog owner;

    public final String url;

    public final String title;

    public final LatestEpisodes episode;

    @Override
    public final void onClick(View view) {
        StreamChooserDialog streamChooserDialog = this.owner;
        String url = this.url;
        String title = this.title;
        LatestEpisodes latestEpisodes = this.episode;
        Objects.requireNonNull(streamChooserDialog);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        TextBuilders.setIntentDataPackageExtra(url, intent, "video/*", "com.instantbits.cast.webvideo", "title", title);
        // The Referer and User-Agent calls below write into the bundle returned here, so this call
        // must come before them.
        Bundle putEpisodeBundle = TextBuilders.putEpisodeBundle(latestEpisodes, intent, "poster");
        TextBuilders.putStringBundle(streamChooserDialog.qualityPickerHost.outer.settingsManager, putEpisodeBundle, "Referer");
        TextBuilders.putStringBundleAlt(streamChooserDialog.qualityPickerHost.outer.settingsManager, putEpisodeBundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", putEpisodeBundle);
        intent.putExtra("headers", putEpisodeBundle);
        intent.putExtra("secure_uri", true);
        // A missing cast app surfaces here as ActivityNotFoundException, and the catch below sends
        // the user to the store page.
        try {
            streamChooserDialog.qualityPickerHost.outer.context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Intent intent2 = new Intent(Intent.ACTION_VIEW);
            intent2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            streamChooserDialog.qualityPickerHost.outer.context.startActivity(intent2);
        }
    }

    public CastWithHeadersClickListener(StreamChooserDialog streamChooserDialog, String url, String title, LatestEpisodes latestEpisodes) {
        this.owner = streamChooserDialog;
        this.url = url;
        this.title = title;
        this.episode = latestEpisodes;
    }
}
