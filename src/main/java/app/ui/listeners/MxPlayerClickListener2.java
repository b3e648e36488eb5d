/*
 * Sends the first source of a list to an external video player app, with the media's title and
 * poster and a User-Agent header bundle, then hides the chooser dialog. If the player package is
 * missing, its store listing opens and the dialog stays on screen. Settings and context come
 * through the owner's holder.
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
import java.util.Objects;

public final class MxPlayerClickListener2 implements View.OnClickListener {
    public final StreamLoader.AnimeDetailsFragmentHolder.MediaListHost owner;

    public final ArrayList sources;

    public final Media media;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        StreamLoader.AnimeDetailsFragmentHolder.MediaListHost mediaListHost = this.owner;
        ArrayList arrayList = this.sources;
        Media media = this.media;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(mediaListHost);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Only index 0 is read, so an empty list throws IndexOutOfBoundsException. The nested
        // putMediaExtra call runs first, and its result is passed to putExtraBundle along with the
        // "poster" key.
        Bundle putExtraBundle = TextBuilders.putExtraBundle(intent, "poster", TextBuilders.putMediaExtra(((c.m.a.d.a) arrayList.get(0)).b, intent, "video/*", "com.mxtech.videoplayer.ad", media, "title"));
        // Only a User-Agent entry is added here; no Referer helper is called for this bundle.
        TextBuilders.putStringBundle(mediaListHost.holder.outer.settingsManager, putExtraBundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", putExtraBundle);
        intent.putExtra("headers", putExtraBundle);
        intent.putExtra("secure_uri", true);
        try {
            mediaListHost.holder.outer.context.startActivity(intent);
            // hide() sits inside the try after startActivity, so it runs only when the player
            // actually started.
            dialog.hide();
        } catch (ActivityNotFoundException unused) {
            Intent intent2 = new Intent(Intent.ACTION_VIEW);
            intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            mediaListHost.holder.outer.context.startActivity(intent2);
        }
    }

    public MxPlayerClickListener2(StreamLoader.AnimeDetailsFragmentHolder.MediaListHost mediaListHost, ArrayList arrayList, Media media, Dialog dialog) {
        this.owner = mediaListHost;
        this.sources = arrayList;
        this.media = media;
        this.dialog = dialog;
    }
}
