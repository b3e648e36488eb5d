/*
 * Launches the VLC package the same way as MxPlayerLaunchListener, with the URL and title given as
 * strings and a bundle built from the episode and the settings. When nothing can open the intent,
 * it falls back to that package's store page.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import com.velrenor.data.model.episode.LatestEpisodes;

import java.util.Objects;

public final class VlcLaunchListener implements View.OnClickListener {
    public final StreamSourceDialogHandler holder;
    public final String videoUrl;
    public final String title;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {

        StreamSourceDialogHandler handler = this.holder;
        String videoUrl = this.videoUrl;
        String title = this.title;
        LatestEpisodes episode = this.episode;
        Dialog dialog = this.dialog;


        Objects.requireNonNull(handler);
        Intent intent = new Intent("android.intent.action.VIEW");

        // One helper call receives the URL, the video MIME type, the player package and a "title"
        // extra pair.
        TextBuilders.setIntentDataPackageExtra(videoUrl, intent, "video/*", "org.videolan.vlc", "title", title);

        Bundle bundle2 = TextBuilders.putEpisodeBundle(episode, intent, "poster");
        TextBuilders.putStringBundle(handler.owner.outer.settingsManager, bundle2, "User-Agent");
        // The same bundle goes under both header keys below, so a player reading either one finds
        // it.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle2);

        intent.putExtra("headers", bundle2);
        intent.putExtra("secure_uri", true);

        try {
            handler.owner.outer.context.startActivity(intent);
            // Hidden only after a successful start; the store fallback leaves the dialog open.
            dialog.hide();
        } catch (ActivityNotFoundException noSuchApp) {
            // player not installed: open its store page
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            handler.owner.outer.context.startActivity(marketIntent);
        }

    }

    public VlcLaunchListener(StreamSourceDialogHandler holder, String videoUrl, String title, LatestEpisodes episode, Dialog dialog) {
        this.holder = holder;
        this.videoUrl = videoUrl;
        this.title = title;
        this.episode = episode;
        this.dialog = dialog;
    }
}
