/*
 * Binds each delivered episode list to the given RecyclerView. Each time it sets a vertical linear
 * layout and a one-column spacing decoration, submits the list to the fragment's paged adapter and
 * attaches that adapter.
 */
package app.ui.home;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.GridSpacingItemDecoration;
import app.util.ImageLoader;

import java.util.Objects;

public final class EpisodesObserver implements e.s.e0 {
    public final HomeFragment fragment;
    public final RecyclerView recyclerView;

    @Override
    public final void onChanged(Object obj) {

        HomeFragment fragment = this.fragment;
        RecyclerView recyclerView = this.recyclerView;
        androidx.paging.PagedList pagedList = (androidx.paging.PagedList) obj;

        Objects.requireNonNull(fragment);
        // A null delivery is ignored, leaving whatever the list showed before.
        if (pagedList != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));

            // One column, with a spacing converted from 0 dp.
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ImageLoader.dpToPx(fragment.requireActivity(), 0), true));
            recyclerView.setHasFixedSize(true);
            // hand the new list to the adapter
            fragment.pagedAdapter.submitList(pagedList);
            // The list is submitted before the adapter is attached, so the adapter already holds
            // it when the view first binds.
            recyclerView.setAdapter(fragment.pagedAdapter);

        }
    }

    public EpisodesObserver(HomeFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }
}
