/*
 * Click handler that replaces the current screen with the details screen for one Media, passing it
 * under the "movie" extra.
 */
package app.movie.download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;

public final class OpenMovieDetailsClickListener implements View.OnClickListener {
    public final Context context;
    public final Media media;

    @Override
    public final void onClick(View v) {
        Context context = this.context;
        Media media = this.media;
        ((Activity)context).finish();
        Intent intent = new Intent(context, MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }

    public OpenMovieDetailsClickListener(final Context context, final Media media) {
        this.context = context;
        this.media = media;
    }
}
