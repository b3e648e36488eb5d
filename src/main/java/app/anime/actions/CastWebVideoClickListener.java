/*
 * Sends the episode's stream at a given position to an external casting app through an ACTION_VIEW
 * intent limited to one package. TextBuilders helpers fill the intent from the chosen StreamSource
 * and the episode and return a header Bundle, which then gets Referer and User-Agent entries from
 * calls that take the handler's settings provider and the key. When the app can't be started, only
 * its market listing is tried.
 */
package app.anime.actions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import episodes.Episode;
import episodes.StreamSource;
import app.util.text.TextBuilders;

import java.util.Objects;

public final class CastWebVideoClickListener implements View.OnClickListener {

    public final DetailActionHandler.EpisodeViewHolder holder;

    public final Episode episode;

    public final int position;

    public CastWebVideoClickListener(DetailActionHandler.EpisodeViewHolder holder, Episode episode, int position) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        DetailActionHandler.EpisodeViewHolder holder = this.holder;
        Episode episode = this.episode;
        int position = this.position;
        Objects.requireNonNull(holder);
        Intent intent = new Intent("android.intent.action.VIEW");
        // position must be a valid index into episode.getVideos(), and the element there is cast
        // to StreamSource.
        Bundle putAnalyticsBundle = TextBuilders.putAnalyticsBundle(intent, "title", TextBuilders.putGetAnalyticsUri((StreamSource) episode.getVideos().get(position), intent, "video/*", "com.instantbits.cast.webvideo", episode), episode, "poster");
        TextBuilders.putStringBundle(holder.handler.settingsProvider, putAnalyticsBundle, "Referer");
        TextBuilders.putStringBundleAlt(holder.handler.settingsProvider, putAnalyticsBundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", putAnalyticsBundle);
        // The same Bundle is attached under two extra keys, so a receiver reading either name gets
        // the headers.
        intent.putExtra("headers", putAnalyticsBundle);
        intent.putExtra("secure_uri", true);

        try {
            holder.handler.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            holder.handler.context.startActivity(intent2);
        }
    }
}
