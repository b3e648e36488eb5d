/*
 * Forwards a click to the activity's play button through performClick, so whatever listener that
 * button has runs as if it were tapped directly.
 */
package app.movie.details;

import android.view.View;

import com.velrenor.ui.moviedetails.MovieDetailsActivity;

public final class PlayButtonForwarder implements View.OnClickListener {
    public final MovieDetailsActivity activity;

    public PlayButtonForwarder(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.binding.playButton.performClick();
    }
}
