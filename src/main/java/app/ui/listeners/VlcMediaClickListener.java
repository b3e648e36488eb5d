/*
 * Sends the first quality's link for a media item to an external player named by package,
 * attaching the media title, a poster extra and a header bundle with a User-Agent key from
 * settings. The dialog hides once the player starts. If none is installed, the package's market
 * page opens and the dialog stays.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Media;

import java.util.ArrayList;

public final class VlcMediaClickListener implements View.OnClickListener {
    public final StreamLoader.AnimeDetailsFragmentHolder.MediaListHost owner;

    public final ArrayList qualities;

    public final Media media;

    public final Dialog dialog;

    @Override
    public final void onClick(View it) {
        StreamLoader.AnimeDetailsFragmentHolder.MediaListHost holder = this.owner;
        // Only entry 0 is used, so the list must hold at least one entry; its b field is the link.
        String link = ((c.m.a.d.a) this.qualities.get(0)).b;

        Media selectedMedia = this.media;
        Dialog shownDialog = this.dialog;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Bundle headers = TextBuilders.putExtraBundle(intent, "poster",
                TextBuilders.putMediaExtra(link, intent, "video/*", "org.videolan.vlc", selectedMedia, "title"));
        TextBuilders.putStringBundle(holder.holder.outer.settingsManager, headers, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);

        try {
            holder.holder.outer.context.startActivity(intent);
            shownDialog.hide();
        } catch (ActivityNotFoundException e) {
            (intent = new Intent()).setAction("android.intent.action.VIEW");
            // This fallback intent is used when no player is found, and the original dialog is
            // left open.
            intent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            holder.holder.outer.context.startActivity(intent);
        }

    }

    public VlcMediaClickListener(StreamLoader.AnimeDetailsFragmentHolder.MediaListHost owner, ArrayList qualities, Media media, Dialog dialog) {
        this.owner = owner;

        this.qualities = qualities;
        this.media = media;
        this.dialog = dialog;
    }
}
