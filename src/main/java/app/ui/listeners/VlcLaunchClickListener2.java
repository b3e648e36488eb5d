/*
 * Launches the video source at the stored index in an external player package through a VIEW
 * intent, attaching the media's title and poster plus a header bundle. If no activity handles it,
 * that package's store listing opens instead.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.data.stream.EpisodeStream;
import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Media;

public final class VlcLaunchClickListener2 implements View.OnClickListener {
    public final StreamLoader.AnimeDetailsFragmentHolder adapter;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    public VlcLaunchClickListener2(StreamLoader.AnimeDetailsFragmentHolder streamSelectorAdapter, Media media, int i, Dialog dialog) {
        this.adapter = streamSelectorAdapter;
        this.media = media;
        this.position = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamLoader.AnimeDetailsFragmentHolder streamSelectorAdapter = this.adapter;
        Media media = this.media;
        int i = this.position;
        Dialog dialog = this.dialog;
        Intent intent = new Intent("android.intent.action.VIEW");
        Bundle b = TextBuilders.putMediaBundle(intent, "title",
                TextBuilders.putMediaUri((EpisodeStream) media.getVideos().get(i), intent, "video/*", "org.videolan.vlc", media), media, "poster");
        // Only User-Agent is added here, with no Referer entry.
        TextBuilders.putStringBundle(streamSelectorAdapter.outer.settingsManager, b, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", b);
        intent.putExtra("headers", b);
        intent.putExtra("secure_uri", true);
        try {
            streamSelectorAdapter.outer.context.startActivity(intent);
            // The chooser dialog hides only after a successful launch. On the store fallback it
            // stays up.
            dialog.hide();
        } catch (ActivityNotFoundException anfe) {
            // VLC is not installed: open its store page
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            streamSelectorAdapter.outer.context.startActivity(intent2);
        }
    }
}
