/*
 * Hands a stream URL to a fixed external casting package through a VIEW intent. The intent carries
 * the title and backdrop of the activity's current media and a header bundle built from the app
 * config. If no activity can handle the intent, the store page for that package opens instead.
 */
package app.movie.details;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.velrenor.ui.moviedetails.MovieDetailsActivity;

import java.util.Objects;

import app.util.text.TextBuilders;

public final class CastIntentClickListener implements View.OnClickListener {
    public final MovieDetailsActivity.MovieDetailsLinkHolder holder;
    public final String url;

    @Override
    public final void onClick(View view) {
        MovieDetailsActivity.MovieDetailsLinkHolder holder = this.holder;
        String url = this.url;
        Objects.requireNonNull(holder);
        Intent loadPlayer = new Intent("android.intent.action.VIEW");
        String type = "video/*";
        String app = "com.instantbits.cast.webvideo";
        // The package is fixed, so only that app can receive the intent, and the type limits it to
        // video handlers.
        TextBuilders.setIntentDataAndPackage(url, loadPlayer, type, app);

        // Title and poster come from the activity's media, not from the link holder, so they
        // describe whatever media the screen is showing.
        loadPlayer.putExtra("title", holder.activity.media.getTitle());
        loadPlayer.putExtra("poster", holder.activity.media.getBackdropPath());
        Bundle headers = new Bundle();
        // Unlike the two player launch listeners, this bundle gets a Referer entry as well as the
        // user agent.
        TextBuilders.putStringBundle(holder.activity.appConfig, headers, "Referer");
        TextBuilders.putStringBundleAlt(holder.activity.appConfig, headers, "User-Agent");
        // The same bundle is sent under both the platform HTTP headers key and a plain "headers"
        // key, so a receiver reading either key finds it.
        loadPlayer.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        loadPlayer.putExtra("headers", headers);
        loadPlayer.putExtra("secure_uri", true);
        try {
            holder.activity.startActivity(loadPlayer);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("market://details?id=" + "com.instantbits.cast.webvideo"));
            holder.activity.startActivity(intent);
        }

    }

    public CastIntentClickListener(MovieDetailsActivity.MovieDetailsLinkHolder holder, String url) {
        super();
        this.holder = holder;
        this.url = url;
    }
}
