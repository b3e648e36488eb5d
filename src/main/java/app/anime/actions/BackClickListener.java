/*
 * Handles a click on the details screen's back control by calling the stored activity's
 * onBackPressed and then passing that same activity to c.d.c.a.l.
 */
package app.anime.actions;

import android.view.View;

import com.velrenor.ui.animes.AnimeDetailsActivity;

public final class BackClickListener implements View.OnClickListener {
    
    public final AnimeDetailsActivity activity;
    
    @Override
    public final void onClick(View view) {
        AnimeDetailsActivity activity = this.activity;
        activity.onBackPressed();
        c.d.c.a.l(activity);
    }
    
    public BackClickListener(AnimeDetailsActivity activity) {
        this.activity = activity;
    }
}
