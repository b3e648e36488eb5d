/*
 * Click handler that runs the held details activity's normal back-press handling and then passes
 * that same activity to c.d.c.a.l.
 */
package app.movie.details;

import android.view.View;

import com.velrenor.ui.moviedetails.MovieDetailsActivity;

public final class BackPressClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;

    public BackPressClickListener(MovieDetailsActivity movieDetailsActivity) {
        activity = movieDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
        c.d.c.a.l(activity);
    }
}
