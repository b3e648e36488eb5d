/*
 * Opens an episode's link in an external video player app chosen by a fixed package name, passing
 * title, poster and a User-Agent header bundle. On success the dialog is hidden; when no app takes
 * the intent, the store page for that package opens through a market URI instead.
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

public final class VlcClickListener implements View.OnClickListener {
    public final LatestEpisodesAdapter.EpisodeListCallback owner;
    public final LatestEpisodes episode;
    public final String title;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        LatestEpisodesAdapter.EpisodeListCallback host = this.owner;
        LatestEpisodes episode = this.episode;
        String title = this.title;
        Dialog dialog = this.dialog;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(episode.getLink()), "video/*");
        intent.setPackage("org.videolan.vlc");
        intent.putExtra("title", title);
        intent.putExtra("poster", episode.getPosterPath());
        // A new bundle holds only what the settings helper adds, and then goes under both header
        // keys.
        Bundle bundle = new Bundle();
        TextBuilders.putStringBundle(host.outer.settingsManager, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            host.outer.context.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            host.outer.context.startActivity(marketIntent);
        }
    }

    public VlcClickListener(LatestEpisodesAdapter.EpisodeListCallback qualityPickerHost, LatestEpisodes latestEpisodes, String str, Dialog dialog) {
        this.owner = qualityPickerHost;
        this.episode = latestEpisodes;
        this.title = str;
        this.dialog = dialog;
    }
}
