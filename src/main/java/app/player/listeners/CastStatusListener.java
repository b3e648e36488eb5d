/*
 * Implements callback a of c.q.b.e.c.c.d_2. For any state other than 1 it has SerieDetailsActivity
 * refresh its cast menu, and a null activity throws NullPointerException first.
 */
package app.player.listeners;

import com.velrenor.ui.seriedetails.SerieDetailsActivity;

import java.util.Objects;

public final class CastStatusListener implements c.q.b.e.c.c.d_2 {

    public final SerieDetailsActivity activity;

    @Override
    public final void a(int state) {
        SerieDetailsActivity activity = this.activity;

        Objects.requireNonNull(activity);
        if (state != 1) {
            activity.refreshCastMenu();
        }
    }

    public CastStatusListener(SerieDetailsActivity activity) {
        this.activity = activity;
    }
}
