/*
 * Opens a series stream in VLC. The source at the given position is taken from the first episode's
 * video list. TextBuilders helpers build the intent data, the title, the poster and the header
 * bundle. The bundle gets a User-Agent from the activity's app settings and goes in under two
 * header keys. If VLC is missing, the user is sent to its store page.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import content.home.AnimeDetailsResponse;
import episodes.Episode;
import episodes.StreamSource;
import app.util.text.TextBuilders;

import com.velrenor.ui.seriedetails.SerieDetailsActivity;

public final class VlcSerieClickListener implements View.OnClickListener {
    public final SerieDetailsActivity.EpisodesObserver serieDetails;
    public final AnimeDetailsResponse serie;
    public final int position;
    public final Dialog dialog;

    public VlcSerieClickListener(SerieDetailsActivity.EpisodesObserver serieDetails, AnimeDetailsResponse serie, int position, Dialog dialog) {
        this.serieDetails = serieDetails;
        this.serie = serie;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        SerieDetailsActivity.EpisodesObserver entry = this.serieDetails;
        AnimeDetailsResponse serie = this.serie;
        int streamPosition = this.position;
        Dialog dialog = this.dialog;

        Intent intent = new Intent("android.intent.action.VIEW");
        // The nested helpers run innermost first. The first episode's StreamSource at
        // streamPosition goes in with the URI step, and the first element of that step's list
        // result is used for the "title" step. The episode that step returns goes into the
        // "poster" step, which yields the bundle. An empty episode list or an out-of-range
        // position throws before any intent is sent.
        Bundle bundle = TextBuilders.putAnalyticsKeyBundle((Episode) TextBuilders.putCastItem((Episode) TextBuilders.putUriAndGetList(
                (StreamSource) ((Episode) serie.getEpisodes().get(0)).getVideos().get(streamPosition),
                intent, "video/*", "org.videolan.vlc", serie).get(0), intent, "title", serie, 0),
                intent, "poster");
        TextBuilders.putStringBundle(entry.activity.appSettings, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);

        try {
            entry.activity.startActivity(intent);
            // The dialog hides only on a successful launch.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // Reached when no installed activity handles the VLC-targeted intent; this store
            // launch is not wrapped.
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            Uri marketUri = Uri.parse("market://details?id=org.videolan.vlc");
            marketIntent.setData(marketUri);
            entry.activity.startActivity(marketIntent);
        }

    }
}
