/*
 * Opens a media item's first video in another external app package through a VIEW intent, with
 * title and poster extras and a header Bundle holding Referer and User-Agent values from the
 * config provider. If no activity handles the intent, the market details page for that package
 * opens instead.
 */
package app.history.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.data.stream.EpisodeStream;
import app.util.text.TextBuilders;
import com.velrenor.data.local.entity.Media;

import java.util.Objects;

public final class WebVideoLaunchListener implements View.OnClickListener {
    public final HistoryAdapter.HistoryViewHolder.MediaHolder host;
    public final Media media;

    @Override
    public final void onClick(View view) {
        HistoryAdapter.HistoryViewHolder.MediaHolder host = this.host;
        Media media = this.media;
        Objects.requireNonNull(host);
        Intent intent = new Intent("android.intent.action.VIEW");
        // putMediaUri runs first with video 0, and its result feeds the call given the "title" and
        // "poster" keys; the media needs at least one EpisodeStream.
        Bundle bundle = TextBuilders.putMediaBundle(intent, "title", TextBuilders.putMediaUri((EpisodeStream) media.getVideos().get(0), intent, "video/*", "com.instantbits.cast.webvideo", media), media, "poster");
        TextBuilders.putStringBundle(host.viewHolder.adapter.configProvider, bundle, "Referer");
        // Referer and User-Agent go through two different helpers, and both are given the same
        // Bundle.
        TextBuilders.putStringBundleAlt(host.viewHolder.adapter.configProvider, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            // No dialog is involved here, so nothing is hidden after a successful launch.
            host.viewHolder.adapter.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            host.viewHolder.adapter.context.startActivity(marketIntent);
        }
    }

    public WebVideoLaunchListener(HistoryAdapter.HistoryViewHolder.MediaHolder host, Media media) {
        this.host = host;
        this.media = media;
    }
}
