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

public final class MxPlayerClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final String url;
    public final Media media;
    public final Dialog dialog;

    public MxPlayerClickListener(MovieDetailsActivity activity, String link, Media media, Dialog dialog) {
        this.activity = activity;
        this.url = link;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        openInMxPlayer(activity, url, media, dialog);
    }
    private void openInMxPlayer(MovieDetailsActivity activity, String link, Media media2, Dialog dialog) {
        final Intent mxplayer = new Intent(Intent.ACTION_VIEW);
        final Bundle headers;
        // The nested TextBuilders calls get the link, the type, the package, the media and the
        // "title" and "poster" keys. The bundle returned by the outer call is the one the header
        // is then added to.
        headers = TextBuilders.putExtraBundle(mxplayer, "poster", TextBuilders.putMediaExtra(link, mxplayer, "video/*", "com.mxtech.videoplayer.ad", media2, "title"));

        TextBuilders.putStringBundle(activity.appConfig, headers, "User-Agent");

        // The headers go under both keys so that either lookup finds them.
        mxplayer.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        mxplayer.putExtra("headers", headers);
        mxplayer.putExtra("secure_uri", true);

        try {
            activity.startActivity(mxplayer);
            // hide() keeps the dialog object for later showing, unlike dismiss(). It runs only
            // when startActivity returns without throwing.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // A market: URI for the same package opens the store listing. This start is not
            // guarded.
            final Intent playstore = new Intent(Intent.ACTION_VIEW);
            playstore.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            activity.startActivity(playstore);
        }
    }
}
