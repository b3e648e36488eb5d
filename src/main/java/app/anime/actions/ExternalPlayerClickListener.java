/*
 * Opens an episode's first stream in an external player app on click. The intent targets a fixed
 * package with a video MIME type. A single header bundle holding the User-Agent from the settings
 * provider is attached under two extra keys, and secure_uri is set. The dialog is hidden on
 * success; if the app is missing, its store page opens through a market: URI.
 */
package app.anime.actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import episodes.Episode;
import episodes.StreamSource;
import app.util.text.TextBuilders;

import java.util.Objects;

public final class ExternalPlayerClickListener implements View.OnClickListener {

    public final DetailActionHandler.EpisodeViewHolder player;

    public final Episode media;

    public final Dialog dialog;

    public ExternalPlayerClickListener(DetailActionHandler.EpisodeViewHolder activityHolder, Episode episodeInfo, Dialog dialog) {
        this.player = activityHolder;
        this.media = episodeInfo;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DetailActionHandler.EpisodeViewHolder player = this.player;
        Episode media = this.media;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(player);
        Intent intent = new Intent("android.intent.action.VIEW");
        // get(0) needs at least one StreamSource on the episode, and whatever putGetAnalyticsUri
        // returns becomes the title extra.
        intent.putExtra("title",
                TextBuilders.putGetAnalyticsUri((StreamSource) media.getVideos().get(0), intent, "video/*", "com.mxtech.videoplayer.ad", media));
        Bundle bundle = TextBuilders.putMediaExtra(player.handler.media, intent, "poster");
        TextBuilders.putStringBundle(player.handler.settingsProvider, bundle, "User-Agent");
        // The same bundle goes under both header keys, so a player reading either key sees the
        // same User-Agent.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            player.handler.context.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            player.handler.context.startActivity(marketIntent);
        }
    }
}
