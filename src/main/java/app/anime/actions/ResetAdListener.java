/*
 * Callback whose a() sets the activity's pendingCastRequest to null; no other state is touched.
 */
package app.anime.actions;

import com.velrenor.ui.animes.AnimeDetailsActivity;

public final class ResetAdListener implements c.q.b.e.c.c.e_2.b {
   public final AnimeDetailsActivity activity;

   @Override
   public final void a() {
      this.activity.pendingCastRequest = null;
   }

   public ResetAdListener(AnimeDetailsActivity activity) {
      this.activity = activity;
   }
}
