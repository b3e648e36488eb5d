/*
 * Opens one of the media's own video entries in an external video app fixed by package name, with
 * a title, a poster, and Referer and User-Agent headers in the intent. If no activity handles the
 * intent, the store page for that package opens instead.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.velrenor.data.local.entity.Media;

import app.data.stream.EpisodeStream;
import app.util.text.TextBuilders;

public final class WebVideoPlayClickListener implements View.OnClickListener {
    public final StreamLoader.AnimeDetailsFragmentHolder holder;

    public final Media media;

    public final int index;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        Bundle bundle = TextBuilders.putMediaBundle(intent, "title",
                TextBuilders.putMediaUri((EpisodeStream) media.getVideos().get(index), intent, "video/*", "com.instantbits.cast.webvideo", media), media,
                "poster");
        // Both header values come from the settings manager. The bundle is attached under two
        // keys, so a receiver reading either key gets the same headers.
        TextBuilders.putStringBundle(holder.outer.settingsManager, bundle, "Referer");
        TextBuilders.putStringBundleAlt(holder.outer.settingsManager, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            holder.outer.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            holder.outer.context.startActivity(marketIntent);
        }
    }

    public WebVideoPlayClickListener(StreamLoader.AnimeDetailsFragmentHolder holder, Media media, int index) {
        this.holder = holder;
        this.media = media;
        this.index = index;
    }
}
