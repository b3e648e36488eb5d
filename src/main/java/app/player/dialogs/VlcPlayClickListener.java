/*
 * Sends one video of a media item to an external player through a VIEW intent bound to a fixed
 * package, and opens that package's store listing when no app handles the intent. The video is
 * chosen by position from the first episode of the first season.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.velrenor.data.local.entity.Media;

import java.util.Objects;

import app.util.text.TextBuilders;
import app.core.ui.adapter.MediaActionsPresenter.MediaActions;
import episodes.Episode;
import episodes.StreamSource;
import app.season.EpisodeGroup;

public final class VlcPlayClickListener implements View.OnClickListener {
    public final MediaActions actions;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    public VlcPlayClickListener(MediaActions mediaActions, Media media, int position, Dialog dialog) {
        this.actions = mediaActions;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        MediaActions mediaActions = this.actions;
        Media media = this.media;
        int position = this.position;
        Dialog dialog = this.dialog;
        // Fails with NullPointerException before any intent is built if actions is null.
        Objects.requireNonNull(mediaActions);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(Uri.parse(((StreamSource) ((Episode) ((EpisodeGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getLink()), "video/*");
        intent.setPackage("org.videolan.vlc");
        // The nested helper calls receive the intent with the keys title and poster and yield the
        // Bundle used as headers below.
        Bundle putAnalyticsKeyBundle = TextBuilders.putAnalyticsKeyBundle((Episode) ((EpisodeGroup) TextBuilders.putMediaItem((Episode) ((EpisodeGroup) media.getSeasons().get(0)).getEpisodes().get(0), intent, "title", media, 0)).getEpisodes().get(0), intent, "poster");
        TextBuilders.putStringBundle(mediaActions.presenter.settings, putAnalyticsKeyBundle, "User-Agent");
        // The same Bundle is stored under two keys, so a player reading either name sees the
        // headers.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", putAnalyticsKeyBundle);
        intent.putExtra("headers", putAnalyticsKeyBundle);
        intent.putExtra("secure_uri", true);
        // hide() runs only after startActivity returns; on ActivityNotFoundException the dialog
        // stays visible, and a market: URI for the same package is opened instead.
        try {
            mediaActions.presenter.context.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException unused) {
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            mediaActions.presenter.context.startActivity(intent2);
        }
    }
}
