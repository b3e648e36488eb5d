package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.velrenor.data.model.episode.LatestEpisodes;

import app.util.text.TextBuilders;

public final class VlcEpisodeClickListener implements View.OnClickListener {
    public final LatestEpisodesAdapter.EpisodeListCallback owner;

    public final String url;

    public final String title;

    public final LatestEpisodes episode;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // The url is used exactly as passed, and the title string is stored under the "title"
        // extra.
        TextBuilders.setIntentDataPackageExtra(url, intent, "video/*", "org.videolan.vlc", "title", title);
        Bundle bundle = TextBuilders.putEpisodeBundle(episode, intent, "poster");
        // The User-Agent from settings goes into the bundle, which is attached under two keys so a
        // receiver reading either key gets it.
        TextBuilders.putStringBundle(owner.outer.settingsManager, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            owner.outer.context.startActivity(intent);
            // This line runs only if startActivity did not throw, so a failed launch leaves the
            // dialog shown.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            owner.outer.context.startActivity(marketIntent);
        }
    }

    public VlcEpisodeClickListener(LatestEpisodesAdapter.EpisodeListCallback owner, String url, String title, LatestEpisodes episode, Dialog dialog) {
        this.owner = owner;
        this.url = url;
        this.title = title;
        this.episode = episode;
        this.dialog = dialog;
    }
}
