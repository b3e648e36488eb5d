/*
 * Launches a fixed external video player package on a stream URL, passing title, poster and a
 * user-agent header bundle from the app config. The source dialog is hidden only when the launch
 * succeeds. When the package is missing, its store page opens and the dialog stays up.
 */
package app.movie.details;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;

import java.util.Objects;

import app.util.text.TextBuilders;

public final class MxPlayerLaunchClickListener implements View.OnClickListener {
    public final MovieDetailsActivity.MovieDetailsLinkHolder holder;
    public final String url;

    public final Media media;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        String url = this.url;
        MovieDetailsActivity.MovieDetailsLinkHolder holder = this.holder;
        Media media = this.media;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(holder);
        String MX_PACKAGE = "com.mxtech.videoplayer.ad";
        Intent mxIntent = new Intent("android.intent.action.VIEW");
        // sets data, type, package and title, then puts the poster and creates the header bundle
        Bundle headers = TextBuilders.putExtraBundle(mxIntent, "poster",
                TextBuilders.putMediaExtra(url, mxIntent, "video/*", MX_PACKAGE, media, "title"));

        // Only User-Agent goes into this bundle, with no Referer entry as in the casting listener.
        TextBuilders.putStringBundle(holder.activity.appConfig, headers, "User-Agent");
        // The bundle is sent under both the platform HTTP headers key and a plain "headers" key,
        // so the player finds it under either name.
        mxIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        mxIntent.putExtra("headers", headers);
        mxIntent.putExtra("secure_uri", true);

        try {
            holder.activity.startActivity(mxIntent);
            // Runs only if startActivity did not throw, so a failed launch leaves the chooser
            // dialog visible.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent playStore = new Intent("android.intent.action.VIEW");
            playStore.setData(Uri.parse("market://details?id=" + MX_PACKAGE));
            // The store link reuses MX_PACKAGE, so the page matches the player that could not be
            // started.
            holder.activity.startActivity(playStore);
        }
    }


    public MxPlayerLaunchClickListener(MovieDetailsActivity.MovieDetailsLinkHolder holder, String url, Media media, Dialog dialog) {
        super();
        this.holder = holder;
        this.url = url;
        this.media = media;
        this.dialog = dialog;
    }
}
