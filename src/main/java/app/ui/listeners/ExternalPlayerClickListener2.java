/*
 * Sends one episode stream url to an external video player app through an ACTION_VIEW intent aimed
 * at a fixed package, with the title, the episode's poster and a User-Agent header bundle built
 * from the settings. If no installed activity can handle the intent, the store page for that
 * package opens through a market URI instead. The dialog is hidden only when the player starts.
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

public final class ExternalPlayerClickListener2 implements View.OnClickListener {
    public final LatestEpisodesAdapter.EpisodeListCallback owner;
    public final String url;
    public final String title;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        LatestEpisodesAdapter.EpisodeListCallback owner = this.owner;
        String url = this.url;
        String title = this.title;
        LatestEpisodes episode = this.episode;
        Dialog dialog = this.dialog;
        Intent intent;
        intent = new Intent(android.content.Intent.ACTION_VIEW);
        TextBuilders.setIntentDataPackageExtra(url, intent, "video/*", "com.mxtech.videoplayer.ad", "title", title);
        Bundle bundle = TextBuilders.putEpisodeBundle(episode, intent, "poster");
        TextBuilders.putStringBundle(owner.outer.settingsManager, bundle, "User-Agent");
        // The same header bundle goes under two keys, the Android HTTP headers extra and a plain
        // headers key, so a player reading either name gets the same User-Agent.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            owner.outer.context.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // Reached when no installed app matches the targeted package; the store page opens and
            // the dialog stays shown.
            Intent intent2 = new Intent(android.content.Intent.ACTION_VIEW);
            intent2.setData(Uri.parse(("market://details?id=com.mxtech.videoplayer.ad")));
            owner.outer.context.startActivity(intent2);
        }
    }

    public ExternalPlayerClickListener2(LatestEpisodesAdapter.EpisodeListCallback owner, String url, String title, LatestEpisodes episode, Dialog dialog) {
        this.owner = owner;
        this.url = url;
        this.title = title;
        this.episode = episode;
        this.dialog = dialog;
    }
}
