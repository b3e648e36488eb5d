/*
 * Observer that fills the activity's related list with cast credits whenever a CreditsResponse
 * arrives. The cast list goes into playbackHelper, which is then set as a horizontal RecyclerView
 * adapter with spacing decoration. A null value leaves the list untouched.
 */
package app.player.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.GridSpacingItemDecoration;
import app.util.ImageLoader;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;
import credits.CreditsResponse;

import java.util.Objects;

public final class EpisodeListObserver implements e.s.e0 {
    public final SerieDetailsActivity activity;
    @Override
    public final void onChanged(Object o){
        SerieDetailsActivity m = activity;
        // This unchecked cast throws ClassCastException if anything other than a CreditsResponse
        // is delivered.
        CreditsResponse cast = (CreditsResponse)o;
        Objects.requireNonNull(m);
        if (cast != null){
            m.playbackHelper.casts = cast.getCast();
            m.playbackHelper.notifyDataSetChanged();
            m.binding.relatedList.setAdapter(m.playbackHelper);
            m.binding.relatedList.setHasFixedSize(true);
            m.binding.relatedList.setNestedScrollingEnabled(false);
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the layout
            // unreversed.
            m.binding.relatedList.setLayoutManager(new LinearLayoutManager(m, 0, false));
            RecyclerView l = m.binding.relatedList;
            int space = ImageLoader.getSpacing(m, 0);
            l.addItemDecoration(
                    new GridSpacingItemDecoration(1, space, true));
        }
    }
    public EpisodeListObserver( SerieDetailsActivity serieDetailsActivity) {
        super();
        this.activity = serieDetailsActivity;
    }
}
