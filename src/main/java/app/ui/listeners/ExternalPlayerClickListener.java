/*
 * Hands an episode stream to an external player package through a VIEW intent. The intent carries
 * a video MIME type, a title, a poster, and a header bundle that holds the User-Agent taken from
 * settings. If the launch succeeds, the source dialog is hidden. If no activity can take the
 * intent, the market page for that package opens instead and the dialog stays up.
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

public final class ExternalPlayerClickListener implements View.OnClickListener {
    public final LatestEpisodesAdapter.EpisodeListCallback owner;
    public final String url;
    public final String title;
    public final LatestEpisodes episodes;
    public final Dialog dialog;

    public ExternalPlayerClickListener(LatestEpisodesAdapter.EpisodeListCallback owner, String url, String title, LatestEpisodes episodes, Dialog dialog) {
        this.owner = owner;
        this.url = url;
        this.title = title;
        this.episodes = episodes;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        LatestEpisodesAdapter.EpisodeListCallback holder = this.owner;
        String url = this.url;
        String title = this.title;
        LatestEpisodes episodes = this.episodes;
        Dialog dialog = this.dialog;

        Intent mx = new Intent("android.intent.action.VIEW");
        // intent and mx name the same Intent object.
        Intent intent = mx;
        // One helper call fills in the url, the MIME type, the target package and the title extra.
        TextBuilders.setIntentDataPackageExtra(url, mx, "video/*", "com.mxtech.videoplayer.ad", "title", title);
        // The bundle returned here receives the User-Agent entry next and is then sent as the
        // headers extra.
        Bundle extras = TextBuilders.putEpisodeBundle(episodes, intent, "poster");
        TextBuilders.putStringBundle(holder.outer.settingsManager, extras, "User-Agent");

        // The same bundle goes under both the platform HTTP headers key and a plain headers key,
        // so the player can read either one.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", extras);
        intent.putExtra("headers", extras);
        intent.putExtra("secure_uri", true);

        try {
            holder.outer.context.startActivity(intent);

            // Hidden only after startActivity returns without throwing.
            dialog.hide();

        } catch (ActivityNotFoundException exception) {
            // Thrown when no installed app matches the intent; the user is sent to the store
            // listing for the same package.
            Intent market = new Intent("android.intent.action.VIEW");

            market.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            holder.outer.context.startActivity(market);
        }

    }
}
