/*
 * Opens a resolved stream link in an external video player limited to one package, adding a title,
 * a poster and a User-Agent header taken from the app config. On success the calling dialog is
 * hidden; if the player can't be started its market listing is opened and the dialog stays.
 */
package app.anime.actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import content.home.AnimeDetailsResponse;
import episodes.Episode;
import app.util.text.TextBuilders;

import java.util.Objects;

public final class VlcPlayClickListener implements View.OnClickListener {

    public final StreamResolveCallback host;

    public final String link;

    public final AnimeDetailsResponse details;

    public final Dialog dialog;

    public VlcPlayClickListener(StreamResolveCallback detailsHostCompat, String link, AnimeDetailsResponse animeDetailsResponse, Dialog dialog) {
        this.host = detailsHostCompat;
        this.link = link;
        this.details = animeDetailsResponse;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamResolveCallback detailsHostCompat = this.host;
        String link = this.link;
        AnimeDetailsResponse animeDetailsResponse = this.details;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(detailsHostCompat);
        Intent intent = new Intent("android.intent.action.VIEW");
        // The TextBuilders helpers are chained: the first two take the intent and the details
        // response and return a value cast to Episode for the next call, and the last returns the
        // Bundle used for the headers.
        Bundle bundle = TextBuilders.putAnalyticsKeyBundle((Episode) TextBuilders.putCastItem((Episode) TextBuilders.putCastItemByUri(link, intent, "video/*",
                "org.videolan.vlc", animeDetailsResponse, 0), intent, "title", animeDetailsResponse, 0), intent, "poster");
        TextBuilders.putStringBundle(detailsHostCompat.owner.activity.appConfig, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        // The header Bundle goes under two keys so the player finds it under either name, and
        // secure_uri is set true alongside.
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            detailsHostCompat.owner.activity.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            detailsHostCompat.owner.activity.startActivity(intent2);
        }
    }
}
