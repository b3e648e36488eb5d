/*
 * Builds an object from the activity and its media route menu item, sets the introducing_cast
 * text, the primary color, flag f and a SessionClearCallback on it, then stores what a() returns
 * in mediaRouteHandle.
 */
package app.movie.details;

import com.velrenor.R;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;

public final class CastTutorialRunnable implements Runnable {
    public final MovieDetailsActivity activity;

    public CastTutorialRunnable(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MovieDetailsActivity activity = this.activity;
        c.q.b.e.c.c.e_2.a input = new c.q.b.e.c.c.e_2.a(activity, activity.mediaRouteMenuItem);
        input.d = activity.getString(R.string.introducing_cast);
        input.b(R.color.primary);
        input.f = true;
        input.e = new SessionClearCallback(activity);
        // The handle is assigned to the activity field first because the next line casts and calls
        // it through that field.
        activity.mediaRouteHandle = input.a();
        ((c.q.b.e.j.d.p_2) activity.mediaRouteHandle).b();
    }
}
