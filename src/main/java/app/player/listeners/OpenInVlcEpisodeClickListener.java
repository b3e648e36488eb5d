package app.player.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import com.velrenor.data.model.episode.LatestEpisodes;

public final class OpenInVlcEpisodeClickListener implements View.OnClickListener {

    public final StreamSourceLoader holder;

    public final String url;

    /**
     * Label passed straight into the intent's title extra.
     */
    public final String title;

    public final LatestEpisodes episode;

    public final Dialog dialog;

    public OpenInVlcEpisodeClickListener(StreamSourceLoader episodeHolder, String str, String str2, LatestEpisodes episodeDetailsItem, Dialog dialog) {
        this.holder = episodeHolder;
        this.url = str;
        this.title = str2;
        this.episode = episodeDetailsItem;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamSourceLoader episodeHolder = this.holder;
        String str = this.url;
        String str2 = this.title;
        LatestEpisodes episodeDetailsItem = this.episode;
        Dialog dialog = this.dialog;
        Intent intent = new Intent("android.intent.action.VIEW");
        // One helper call covers data, type, package and the title key with its value.
        TextBuilders.setIntentDataPackageExtra(str, intent, "video/*", "org.videolan.vlc", "title", str2);
        Bundle bundle = TextBuilders.putEpisodeBundle(episodeDetailsItem, intent, "poster");
        // The User-Agent comes from the activity's settings.
        TextBuilders.putStringBundle(episodeHolder.activity.settings, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        // Added after the header bundle, so every extra is on the intent before it is started.
        intent.putExtra("secure_uri", true);
        try {
            episodeHolder.activity.startActivity(intent);
            // Skipped when startActivity throws, leaving the dialog open.
            dialog.hide();
        } catch (ActivityNotFoundException unused) {
            // Fallback: view the package's market listing.
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            episodeHolder.activity.startActivity(intent2);
        }
    }
}
