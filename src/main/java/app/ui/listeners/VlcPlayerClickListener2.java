package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.velrenor.data.model.episode.LatestEpisodes;

public final class VlcPlayerClickListener2 implements View.OnClickListener{
    public final LatestEpisodesAdapter.EpisodeListCallback owner;
    public final  String url;

    public final String title;

    public final  LatestEpisodes episode;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        LatestEpisodesAdapter.EpisodeListCallback owner = this.owner;
        String url = this.url;
        String title = this.title;
        LatestEpisodes episode = this.episode;
        Dialog dialog = this.dialog;
        Intent intent = new Intent("android.intent.action.VIEW");
        app.util.text.TextBuilders.setIntentDataPackageExtra(url, intent, "video/*", "org.videolan.vlc", "title", title);
        // The bundle built from the episode under "poster" is the one passed to putStringBundle
        // with "User-Agent" and then attached as both HTTP_HEADERS and "headers".
        Bundle bundle = app.util.text.TextBuilders.putEpisodeBundle(episode, intent, "poster");
        app.util.text.TextBuilders.putStringBundle(owner.outer.settingsManager, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        // secure_uri is sent as a boolean extra set to true; what it means is up to the receiving
        // player.
        intent.putExtra("secure_uri", true);
        try {
            owner.outer.context.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // VLC is not installed: open its store page
            Intent storeIntent = new Intent("android.intent.action.VIEW");
            storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            owner.outer.context.startActivity(storeIntent);
        }
    }

    public VlcPlayerClickListener2(LatestEpisodesAdapter.EpisodeListCallback owner, String url,
                                                   String title, LatestEpisodes episode, Dialog dialog) {
        this.owner = owner;
        this.url = url;
        this.title = title;
        this.episode = episode;
        this.dialog = dialog;
    }
}
