/*
 * Sends an episode's first stream to an external web-video app on click. The intent gets a video
 * MIME type, a fixed package, a title and a poster. A header bundle filled with a Referer and a
 * User-Agent from the settings provider is attached under two extra keys, and secure_uri is set.
 * No dialog is involved; a missing app leads to its store page.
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

public final class WebVideoPlayerClickListener implements View.OnClickListener {
    public final DetailActionHandler.EpisodeViewHolder holder;
    public final Episode info;

    public WebVideoPlayerClickListener(DetailActionHandler.EpisodeViewHolder holder, Episode info) {
        this.holder = holder;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        DetailActionHandler.EpisodeViewHolder holder = this.holder;
        Episode info = this.info;
        Objects.requireNonNull(holder);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.putExtra("title",
                TextBuilders.putGetAnalyticsUri((StreamSource) info.getVideos().get(0), intent, "video/*", "com.instantbits.cast.webvideo", info));
        Bundle bundle = TextBuilders.putMediaExtra(holder.handler.media, intent, "poster");
        // Referer and User-Agent go through two different TextBuilders helpers, both given the
        // same bundle before it is attached below.
        TextBuilders.putStringBundle(holder.handler.settingsProvider, bundle, "Referer");
        TextBuilders.putStringBundleAlt(holder.handler.settingsProvider, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            holder.handler.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            holder.handler.context.startActivity(marketIntent);
        }
    }
}
