/*
 * Sends an episode stream to an external cast app package through a VIEW intent. The intent
 * carries a video MIME type, a title, a poster, and Referer and User-Agent values from settings in
 * a header bundle. If no app can take the intent, the market page for that package opens instead.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;
import com.velrenor.data.model.episode.LatestEpisodes;

public final class VideoPlayerIntentListener implements View.OnClickListener {
    public final LatestEpisodesAdapter.EpisodeListCallback owner;
    public final String url;
    public final String title;
    public final LatestEpisodes episodes;

    public VideoPlayerIntentListener(LatestEpisodesAdapter.EpisodeListCallback owner, String url, String title, LatestEpisodes episodes) {
        this.owner = owner;
        this.url = url;
        this.title = title;
        this.episodes = episodes;
    }

    @Override
    public final void onClick(View v) {
        LatestEpisodesAdapter.EpisodeListCallback holder = this.owner;
        String url = this.url;
        String title = this.title;
        LatestEpisodes episodes = this.episodes;

        Intent intent = new Intent("android.intent.action.VIEW");
        TextBuilders.setIntentDataPackageExtra(url, intent, "video/*", "com.instantbits.cast.webvideo", "title", title);
        // The bundle returned here collects the two header entries added next and is then attached
        // as the headers extra.
        Bundle extras = TextBuilders.putEpisodeBundle(episodes, intent, "poster");
        TextBuilders.putStringBundle(holder.outer.settingsManager, extras, "Referer");
        TextBuilders.putStringBundleAlt(holder.outer.settingsManager, extras, "User-Agent");

        // The same bundle is placed under both the platform HTTP headers key and a plain headers
        // key, so either lookup finds it.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", extras);
        intent.putExtra("headers", extras);
        intent.putExtra("secure_uri", true);

        try {
            // Unlike ExternalPlayerClickListener, there is no dialog here, so nothing is hidden
            // after launch.
            holder.outer.context.startActivity(intent);


        } catch (ActivityNotFoundException exception) {
            // No installed app matched, so a plain VIEW intent opens the store entry for the same
            // package.
            Intent market = new Intent("android.intent.action.VIEW");

            market.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            holder.outer.context.startActivity(market);
        }

    }
}
