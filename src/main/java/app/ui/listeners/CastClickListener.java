/*
 * On click, sends an episode's link to an external cast app as a video view intent, with the
 * title, the poster path and a header bundle filled from the settings manager. If no activity
 * accepts the intent, it opens the store listing for that app's package instead. The owner
 * callback supplies both the settings manager and the context.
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

public final class CastClickListener implements View.OnClickListener {
    public final LatestEpisodesAdapter.EpisodeListCallback owner;

    public final LatestEpisodes episode;

    public final String title;

    @Override
    public final void onClick(View view) {
        LatestEpisodesAdapter.EpisodeListCallback qualityPickerHost = this.owner;
        LatestEpisodes latestEpisodes = this.episode;
        String title = this.title;
        Objects.requireNonNull(qualityPickerHost);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Setting an explicit package limits the target to that one app, so a missing install
        // shows up as ActivityNotFoundException.
        intent.setDataAndType(Uri.parse(latestEpisodes.getLink()), "video/*");
        intent.setPackage("com.instantbits.cast.webvideo");
        intent.putExtra("title", title);
        intent.putExtra("poster", latestEpisodes.getPosterPath());
        Bundle bundle = new Bundle();
        // The Referer and User-Agent helpers write into one bundle, which is then attached under
        // both the platform HTTP headers key and a plain "headers" key.
        TextBuilders.putStringBundle(qualityPickerHost.outer.settingsManager, bundle, "Referer");
        TextBuilders.putStringBundleAlt(qualityPickerHost.outer.settingsManager, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            qualityPickerHost.outer.context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Intent intent2 = new Intent(Intent.ACTION_VIEW);
            intent2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            qualityPickerHost.outer.context.startActivity(intent2);
        }
    }

    public CastClickListener(LatestEpisodesAdapter.EpisodeListCallback qualityPickerHost, LatestEpisodes latestEpisodes, String title) {
        this.owner = qualityPickerHost;
        this.episode = latestEpisodes;
        this.title = title;
    }
}
