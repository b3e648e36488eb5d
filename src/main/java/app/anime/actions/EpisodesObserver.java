/*
 * Observes credits data for the anime details screen and, on each non-null value, loads its cast
 * list into the screen's cast RecyclerView. The activity's CastAdapter, held in playerHelper, has
 * its casts replaced and is refreshed, then attached to the recycler with a horizontal layout.
 * Null emissions change nothing.
 */
package app.anime.actions;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrenor.ui.animes.AnimeDetailsActivity;
import credits.CreditsResponse;
import app.movie.download.CastAdapter;
import app.util.GridSpacingItemDecoration;
import app.util.ImageLoader;

import java.util.Objects;

public final class EpisodesObserver implements e.s.e0 {

    public final AnimeDetailsActivity activity;

    public EpisodesObserver(AnimeDetailsActivity animeDetailsActivity) {
        this.activity = animeDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        CreditsResponse creditsResponse = (CreditsResponse) obj;
        Objects.requireNonNull(animeDetailsActivity);
        if (creditsResponse != null) {
            CastAdapter castAdapter = animeDetailsActivity.playerHelper;
            castAdapter.casts = creditsResponse.getCast();
            castAdapter.notifyDataSetChanged();
            animeDetailsActivity.binding.castRecycler.setAdapter(animeDetailsActivity.playerHelper);
            animeDetailsActivity.binding.castRecycler.setHasFixedSize(true);
            // Nested scrolling is turned off so flings on this recycler don't drive nested
            // scrolling of its parents.
            animeDetailsActivity.binding.castRecycler.setNestedScrollingEnabled(false);
            // Orientation 0 is LinearLayoutManager.HORIZONTAL and reverseLayout is false, so cast
            // entries scroll sideways from left to right.
            animeDetailsActivity.binding.castRecycler.setLayoutManager(new LinearLayoutManager(animeDetailsActivity, 0, false));
            animeDetailsActivity.binding.castRecycler.addItemDecoration(new GridSpacingItemDecoration(1, ImageLoader.dpToPx(animeDetailsActivity, 0), true));
        }
    }
}
