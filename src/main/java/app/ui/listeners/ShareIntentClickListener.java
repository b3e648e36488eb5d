/*
 * Sends a stream URL to an external app, chosen by package name, as a video view intent. The
 * intent carries the title, the episode poster and a header bundle. If that app is missing, a
 * market: URI for its package is opened instead.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.velrenor.data.model.episode.LatestEpisodes;
import app.ui.listeners.LatestEpisodesAdapter.EpisodeListCallback;

import java.util.Objects;

import app.util.text.TextBuilders;

public final class ShareIntentClickListener implements View.OnClickListener {

    public final EpisodeListCallback episodeListCallback;

    public final String url;

    public final String title;

    public final LatestEpisodes latestEpisodes;

    public ShareIntentClickListener(EpisodeListCallback episodeListCallback, String str, String str2, LatestEpisodes latestEpisodes) {
        this.episodeListCallback = episodeListCallback;
        this.url = str;
        this.title = str2;
        this.latestEpisodes = latestEpisodes;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EpisodeListCallback episodeListCallback = this.episodeListCallback;
        String str = this.url;
        String str2 = this.title;
        LatestEpisodes latestEpisodes = this.latestEpisodes;
        Objects.requireNonNull(episodeListCallback);
        Intent intent = new Intent("android.intent.action.VIEW");
        // TextBuilders receives the URL, the wildcard video MIME type, the target package and the
        // title under the "title" key, and fills the intent with them.
        TextBuilders.setIntentDataPackageExtra(str, intent, "video/*", "com.instantbits.cast.webvideo", "title", str2);
        // The helper returns the bundle that then collects the headers; the poster is read from
        // the episode under the "poster" key.
        Bundle putEpisodeBundle = TextBuilders.putEpisodeBundle(latestEpisodes, intent, "poster");
        // Referer and User-Agent values from settings are added to the same bundle, each through
        // its own helper.
        TextBuilders.putStringBundle(episodeListCallback.outer.settingsManager, putEpisodeBundle, "Referer");
        TextBuilders.putStringBundleAlt(episodeListCallback.outer.settingsManager, putEpisodeBundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", putEpisodeBundle);
        // The one bundle is attached twice, under the platform HTTP headers key and under
        // "headers".
        intent.putExtra("headers", putEpisodeBundle);
        intent.putExtra("secure_uri", true);
        try {
            episodeListCallback.outer.context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            episodeListCallback.outer.context.startActivity(intent2);
        }
    }
}
