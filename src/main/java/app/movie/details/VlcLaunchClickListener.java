/*
 * Launches a fixed external video player package on a stream URL, with the media's title and
 * poster and a user-agent header bundle from the app config. On success the source dialog is
 * hidden. If the package is not installed, its store page opens and the dialog stays showing.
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

public final class VlcLaunchClickListener implements View.OnClickListener {
    public final MovieDetailsActivity.MovieDetailsLinkHolder holder;
    public final String url;

    public final Media media;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {

        MovieDetailsActivity.MovieDetailsLinkHolder holder = this.holder;
        String url = this.url;
        Media media = this.media;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(holder);
        Intent loadPlayer = new Intent("android.intent.action.VIEW");
        String type = "video/*";
        String app = "org.videolan.vlc";
        // sets data, type, package and title, then puts the poster and creates the header bundle
        Bundle headers = TextBuilders.putExtraBundle(loadPlayer, "poster",
                TextBuilders.putMediaExtra(url, loadPlayer, type, app, media, "title"));
        // This bundle carries only the User-Agent entry, without a Referer.
        TextBuilders.putStringBundle(holder.activity.appConfig, headers, "User-Agent");
        // The same bundle goes under both the platform HTTP headers key and a plain "headers" key.
        loadPlayer.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        loadPlayer.putExtra("headers", headers);
        loadPlayer.putExtra("secure_uri", true);

        try {
            holder.activity.startActivity(loadPlayer);
            // Skipped when startActivity throws, because the catch takes over and the dialog stays
            // up.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent("android.intent.action.VIEW");
            // Reuses the package string, so the store page matches the player that could not be
            // started.
            intent.setData(Uri.parse("market://details?id=" + app));
            holder.activity.startActivity(intent);
        }
    }


    public VlcLaunchClickListener(MovieDetailsActivity.MovieDetailsLinkHolder holder, String url, Media media, Dialog dialog) {
        super();
        this.holder = holder;
        this.url = url;
        this.media = media;
        this.dialog = dialog;
    }
}
