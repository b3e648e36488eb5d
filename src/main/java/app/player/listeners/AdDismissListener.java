/*
 * Callback that, when its single method fires, clears the sessionManager field of the
 * SerieDetailsActivity it was built with.
 */
package app.player.listeners;

import com.velrenor.ui.seriedetails.SerieDetailsActivity;

public final class AdDismissListener implements c.q.b.e.c.c.e_2.b {
    public final SerieDetailsActivity activity;

    public AdDismissListener(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        this.activity.sessionManager = null;
    }
}
