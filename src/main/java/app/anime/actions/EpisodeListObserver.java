/*
 * Puts each newly delivered paged episode list into the activity's shared mediaDetails adapter and
 * attaches that adapter to episodesRecycler.
 */
package app.anime.actions;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

public final class EpisodeListObserver implements Observer {

    public final AnimeSelectionListener binding;

    @Override
    public final void onChanged(Object obj) {
        AnimeSelectionListener detailsBinding = this.binding;
        androidx.paging.PagedList pagedList = (androidx.paging.PagedList) obj;
        // A null list skips both the layout manager and submitList, but the adapter is still
        // attached below with whatever it already held.
        if (pagedList != null) {
            detailsBinding.activity.binding.episodesRecycler.setLayoutManager(new LinearLayoutManager(detailsBinding.activity));
            detailsBinding.activity.mediaDetails.submitList(pagedList);
        }
        detailsBinding.activity.binding.episodesRecycler.setAdapter(detailsBinding.activity.mediaDetails);
    }

    public EpisodeListObserver(AnimeSelectionListener binding2) {
        this.binding = binding2;
    }
}
