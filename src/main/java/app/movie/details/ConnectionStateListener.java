/*
 * Refreshes the details screen's media route button whenever the cast state changes.
 */
package app.movie.details;

import com.velrenor.ui.moviedetails.MovieDetailsActivity;

import java.util.Objects;

import com.google.android.gms.cast.framework.CastStateListener;

public final class ConnectionStateListener implements CastStateListener {
    public final MovieDetailsActivity activity;

    @Override
    public final void onCastStateChanged(int state) {
        MovieDetailsActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // State 1 is the Cast framework's no-devices state. Every other state, including
        // connecting and connected, triggers a refresh.
        if (state != 1) {
            activity.refreshMediaRouteButton();
        }
    }

    public ConnectionStateListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }
}
