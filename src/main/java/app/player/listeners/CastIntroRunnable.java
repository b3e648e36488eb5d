/*
 * Runnable that builds an introduction for the activity's mediaRouteMenuItem, using the
 * introducing_cast text, the primary color, a true f flag and an AdDismissListener for the
 * activity. It stores the result of a() in the activity's sessionManager field and then calls b()
 * on it, cast to p_2.
 */
package app.player.listeners;

import com.velrenor.R;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;

public final class CastIntroRunnable
        implements Runnable {
    public final SerieDetailsActivity activity;

    @Override
    public final void run() {
        SerieDetailsActivity activity = this.activity;
        c.q.b.e.c.c.e_2.a builder =
                new c.q.b.e.c.c.e_2.a(
                this.activity, this.activity.mediaRouteMenuItem
        );
        builder.d = activity.getString(R.string.introducing_cast);
        builder.b(R.color.primary);
        builder.f = true;
        builder.e = new AdDismissListener(this.activity);
        activity.sessionManager = builder.a();
        ((c.q.b.e.j.d.p_2) activity.sessionManager).b();
    }

    public CastIntroRunnable(final SerieDetailsActivity activity) {
        this.activity = activity;
    }
}
