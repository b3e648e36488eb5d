/*
 * Sends a plain-text ACTION_SEND intent with the share_msg string, the media title and an IMDb
 * search link built from the title.
 */
package app.movie.details;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;

public final class ShareClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public ShareClickListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // Uri.encode escapes the title for the query string, so spaces become %20: a title of Two
        // Words gives q=Two%20Words.
        shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.share_msg) + " " + media.getTitle() + " For more information please check " + "https://www.imdb.com/find?q=" + Uri.encode(media.getTitle()));
        shareIntent.setType("text/plain");
        activity.startActivity(shareIntent);
    }
}
