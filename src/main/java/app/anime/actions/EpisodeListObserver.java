package app.anime.actions;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Observer for the paged episode list. A null list skips the layout manager and submission, but
 * the adapter is still reattached below.
 */
public final class EpisodeListObserver implements Observer {

    public final DetailsBinding binding;

    @Override
    public final void onChanged(Object obj) {
        DetailsBinding detailsBinding = this.binding;
        androidx.paging.PagedList pagedList = (androidx.paging.PagedList) obj;
        if (pagedList != null) {
            detailsBinding.activity.binding.pagedRecyclerView.setLayoutManager(new LinearLayoutManager(detailsBinding.activity));
            detailsBinding.activity.castListenerHelper.submitList(pagedList);
        }
        detailsBinding.activity.binding.pagedRecyclerView.setAdapter(detailsBinding.activity.castListenerHelper);
    }

    public EpisodeListObserver(DetailsBinding binding2) {
        this.binding = binding2;
    }
}
