/*
 * Click handler that hands the first stream of a list to an external cast app through an
 * ACTION_VIEW intent with video type, target package, media title and poster, plus Referer and
 * User-Agent entries taken from the settings manager. When no activity accepts the intent, it
 * opens that package's market page instead. The holder chain supplies the context and settings
 * manager for both steps.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Media;

import java.util.ArrayList;
import java.util.Objects;

public final class MediaWebCastClickListener implements View.OnClickListener {
    public final StreamLoader.AnimeDetailsFragmentHolder.MediaListHost holder;
    public final ArrayList streams;
    public final Media media;

    public MediaWebCastClickListener(StreamLoader.AnimeDetailsFragmentHolder.MediaListHost holder, ArrayList streams, Media media) {
        this.holder = holder;
        this.streams = streams;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        StreamLoader.AnimeDetailsFragmentHolder.MediaListHost holder = this.holder;
        ArrayList streams = this.streams;
        Media media = this.media;
        Objects.requireNonNull(holder);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Only element 0 of streams is used, so an empty list throws IndexOutOfBoundsException
        // before any intent starts. The bundle returned here then receives the Referer and
        // User-Agent entries and is attached under both header keys below.
        Bundle poster = TextBuilders.putExtraBundle(intent, "poster",
                TextBuilders.putMediaExtra(((c.m.a.d.a) streams.get(0)).b, intent, "video/*", "com.instantbits.cast.webvideo", media, "title"));
        TextBuilders.putStringBundle(holder.holder.outer.settingsManager, poster, "Referer");
        TextBuilders.putStringBundleAlt(holder.holder.outer.settingsManager, poster, "User-Agent");
        // The same bundle is stored under the platform HTTP headers key and under a plain
        // "headers" key, so either key name yields it.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", poster);
        intent.putExtra("headers", poster);
        intent.putExtra("secure_uri", true);
        try {
            holder.holder.outer.context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            // Web Video Cast is not installed: open its store page instead
            Intent intent2 = new Intent(Intent.ACTION_VIEW);
            intent2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            // This second start is not inside the try, so an ActivityNotFoundException from it
            // leaves onClick.
            holder.holder.outer.context.startActivity(intent2);
        }
    }
}
