/*
 * On run, builds an object tied to the activity's media-route menu item and configures it with the
 * introducing_cast string, the primary color, a flag set to true and a ResetAdListener.
 */
package app.anime.actions;

import com.velrenor.R;
import com.velrenor.ui.animes.AnimeDetailsActivity;

public final class CastDialogRunnable implements Runnable {

    public final AnimeDetailsActivity activity;

    @Override
    public final void run() {
        AnimeDetailsActivity animeDetailsActivity = this.activity;

        c.q.b.e.c.c.e_2.a builder = new c.q.b.e.c.c.e_2.a(animeDetailsActivity, animeDetailsActivity.mediaRouteMenuItem);
        builder.d = animeDetailsActivity.getString(R.string.introducing_cast);
        builder.b(R.color.primary);
        builder.f = true;
        // The built object is stored in pendingCastRequest before b() is called on it.
        builder.e = new ResetAdListener(animeDetailsActivity);
        ((c.q.b.e.j.d.p_2) (animeDetailsActivity.pendingCastRequest = builder.a())).b();
    }

    public CastDialogRunnable(AnimeDetailsActivity animeDetailsActivity) {
        this.activity = animeDetailsActivity;
    }
}
