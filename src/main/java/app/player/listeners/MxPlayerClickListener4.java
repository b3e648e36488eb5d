/*
 * Opens one stream of a series in an external video player bound by package id. The stream is
 * picked at the stored position from the videos of the first episode in the details response.
 * Chained TextBuilders helpers fill the intent, and then headers and a secure flag are added. The
 * dialog is hidden only after a successful launch; if the player is missing, the store app is
 * opened instead.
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

import com.velrenor.ui.seriedetails.SerieDetailsActivity;

import java.util.Objects;

public final class MxPlayerClickListener4 implements View.OnClickListener {
    public final SerieDetailsActivity.AdapterHolder holder;
    public final AnimeDetailsResponse details;

    public final int position;

    public final Dialog dialog;

    public MxPlayerClickListener4(SerieDetailsActivity.AdapterHolder holder, AnimeDetailsResponse animeDetailsResponse, int position, Dialog dialog) {
        this.holder = holder;
        this.details = animeDetailsResponse;
        this.position = position;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SerieDetailsActivity.AdapterHolder holder = this.holder;
        AnimeDetailsResponse animeDetailsResponse = this.details;
        int position = this.position;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(holder);
        Intent intent = new Intent("android.intent.action.VIEW");
        // Only episode 0 is read, so position indexes that episode's video list. Each helper's
        // result feeds the next: the first item of the returned list goes to putCastItem with the
        // title key, and putAnalyticsKeyBundle with the poster key returns the bundle used for
        // headers.
        Bundle bundle = app.util.text.TextBuilders.putAnalyticsKeyBundle((Episode) app.util.text.TextBuilders.putCastItem((Episode) app.util.text.TextBuilders.putUriAndGetList((StreamSource) ((Episode) animeDetailsResponse.getEpisodes()
                .get(0)).getVideos().get(position), intent, "video/*", "com.mxtech.videoplayer.ad", animeDetailsResponse).get(0), intent, "title", animeDetailsResponse,
                0), intent, "poster");
        // The User-Agent from appSettings goes into the same bundle, which is attached under both
        // header keys below.
        app.util.text.TextBuilders.putStringBundle(holder.activity.appSettings, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            holder.activity.startActivity(intent);
            // Hiding runs only if startActivity did not throw, so the dialog stays open when the
            // store fallback runs.
            dialog.hide();
        } catch (ActivityNotFoundException unused) {
            // The store app is opened by market URI for the same player package id.
            Intent intent4 = new Intent("android.intent.action.VIEW");
            intent4.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            holder.activity.startActivity(intent4);
        }
    }
}
