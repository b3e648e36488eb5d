/*
 * Refreshes the cast menu of the AnimeDetailsActivity whenever a is called with any value other
 * than 1; a value of 1 leaves the activity untouched.
 */
package app.anime.actions;

import com.velrenor.ui.animes.AnimeDetailsActivity;

public final class ActivityRefreshCallback implements c.q.b.e.c.c.d_2 {
    public final AnimeDetailsActivity activity;

    public ActivityRefreshCallback(final AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(int n) {
        AnimeDetailsActivity owner = this.activity;
        if (n != 1) {
            owner.updateCastMenu();
        }
    }
}
