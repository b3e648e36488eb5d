/*
 * Plays the link of a latest-episodes entry in an external video player bound by package id. The
 * intent passes the given title, the entry's poster path and a User-Agent header from the activity
 * settings. The dialog is hidden once the launch succeeds. When no app handles the intent, the
 * store app is opened for that package.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.velrenor.data.model.episode.LatestEpisodes;
import com.velrenor.ui.seriedetails.EpisodeDetailsActivity;

import java.util.Objects;

public final class MxPlayerEpisodeClickListener implements View.OnClickListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;
    public final String title;

    public final Dialog dialog;

    public MxPlayerEpisodeClickListener(EpisodeDetailsActivity episodeDetailsActivity, LatestEpisodes latestEpisodes, String title, Dialog dialog) {
        this.activity = episodeDetailsActivity;
        this.episode = latestEpisodes;
        this.title = title;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EpisodeDetailsActivity episodeDetailsActivity = this.activity;
        LatestEpisodes latestEpisodes = this.episode;
        String title = this.title;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(episodeDetailsActivity);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(Uri.parse(latestEpisodes.getLink()), "video/*");

        intent.setPackage("com.mxtech.videoplayer.ad");
        intent.putExtra("title", title);
        intent.putExtra("poster", latestEpisodes.getPosterPath());
        // A fresh bundle gets the User-Agent from settings through putStringBundle. It is then
        // attached under both the platform media header key and a plain headers key.
        Bundle bundle = new Bundle();
        app.util.text.TextBuilders.putStringBundle(episodeDetailsActivity.settings, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            episodeDetailsActivity.startActivity(intent);
            // This runs only when startActivity did not throw, so the dialog stays up while the
            // store fallback is used.
            dialog.hide();
        } catch (ActivityNotFoundException unused) {
            // The store app is opened by market URI for the same package id the intent was bound
            // to.
            Intent intent8 = new Intent("android.intent.action.VIEW");
            intent8.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            episodeDetailsActivity.startActivity(intent8);
        }
    }
}
