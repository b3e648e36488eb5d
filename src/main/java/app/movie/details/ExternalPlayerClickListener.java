package app.movie.details;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;

public final class ExternalPlayerClickListener implements View.OnClickListener {

    public final MovieDetailsActivity activity;
    public final String url;

    public ExternalPlayerClickListener(MovieDetailsActivity movieDetailsActivity, String url) {
        this.activity = movieDetailsActivity;
        this.url = url;
    }

    @Override
    public final void onClick(View v) {
        openInWebVideoCaster(activity, url);
    }

    private void openInWebVideoCaster(MovieDetailsActivity movieDetailsActivity,
                                         String link) {
        final Intent externalPlayer = new Intent(Intent.ACTION_VIEW);
        // TextBuilders receives the link, the intent, the MIME type and the target package, and
        // prepares the intent's data and package from them.
        TextBuilders.setIntentDataAndPackage(link, externalPlayer, "video/*", "com.instantbits.cast.webvideo");
        externalPlayer.putExtra("title", activity.media.getTitle());
        externalPlayer.putExtra("poster", activity.media.getBackdropPath());

        // Add the headers for external player
        final Bundle headerBundle = new Bundle();
        // Referer and User-Agent are added through two different TextBuilders helpers; what each
        // one writes into the bundle is decided inside those helpers.
        TextBuilders.putStringBundle(activity.appConfig, headerBundle, "Referer");
        TextBuilders.putStringBundleAlt(activity.appConfig, headerBundle, "User-Agent");

        // The same header bundle goes under both the platform HTTP_HEADERS key and a plain
        // "headers" key, so a receiver reading either key gets identical headers.
        externalPlayer.putExtra("android.media.intent.extra.HTTP_HEADERS", headerBundle);
        externalPlayer.putExtra("headers", headerBundle);
        externalPlayer.putExtra("secure_uri", true);

        // startActivity throws ActivityNotFoundException when no installed app matches the package
        // set on the intent.
        try {
            activity.startActivity(externalPlayer);
        } catch (ActivityNotFoundException exception) {
            // The fallback opens a market: URI for the same package; this second start sits
            // outside the try, so any exception it throws reaches the caller.
            final Intent playstore = new Intent(Intent.ACTION_VIEW);
            playstore.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            activity.startActivity(playstore);
        }
    }
}
