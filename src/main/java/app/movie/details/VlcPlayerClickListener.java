package app.movie.details;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;

public final class VlcPlayerClickListener implements View.OnClickListener {

    public final MovieDetailsActivity activity;
    public final String url;
    public final Media media;
    public final Dialog dialog;

    public VlcPlayerClickListener(MovieDetailsActivity movieDetailsActivity, String link, Media media, Dialog dialog) {
        this.activity = movieDetailsActivity;
        this.url = link;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final MovieDetailsActivity movieDetailsActivity = this.activity;
        final String link = this.url;
        final Media media2 = this.media;
        final Dialog dialog = this.dialog;
        final Intent vlcplayer = new Intent(Intent.ACTION_VIEW);
        final Bundle headers;

        // putMediaExtra receives the link, the type, the package, the media and the "title" key.
        // Its result goes to putExtraBundle with the "poster" key, which returns the bundle the
        // header is added to.
        headers = TextBuilders.putExtraBundle(vlcplayer, "poster", TextBuilders.putMediaExtra(link, vlcplayer, "video/*", "org.videolan.vlc", media2, "title"));

        TextBuilders.putStringBundle(movieDetailsActivity.appConfig, headers, "User-Agent");

        // One bundle is stored under both header keys, so a receiver reading either one sees the
        // same User-Agent.
        vlcplayer.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        vlcplayer.putExtra("headers", headers);
        vlcplayer.putExtra("secure_uri", true);


        try {
            movieDetailsActivity.startActivity(vlcplayer);
            // hide() runs only after startActivity returns normally, and it keeps the dialog for
            // reuse rather than dismissing it.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // ActivityNotFoundException means no installed app matches the package. The store
            // start that follows is not wrapped, so its own failure propagates.
            final Intent playstore = new Intent(Intent.ACTION_VIEW);
            playstore.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            movieDetailsActivity.startActivity(playstore);
        }
    }
}
