/*
 * Callback that clears the activity's mediaRouteHandle by setting it to null each time a() is
 * invoked.
 */
package app.movie.details;

import com.velrenor.ui.moviedetails.MovieDetailsActivity;

public final class SessionClearCallback implements c.q.b.e.c.c.e_2.b {

    public final MovieDetailsActivity activity;

    public SessionClearCallback(final MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.mediaRouteHandle = null;
    }
}
