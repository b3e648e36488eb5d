/*
 * Feeds each non-null paged list into the fragment's paged adapter and lays the given RecyclerView
 * out as a three-column grid.
 */
package app.ui.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.GridSpacingItemDecoration;
import app.util.ImageLoader;

public final class GridMoviesObserver implements Observer {
    public final HomeFragment fragment;
    public final RecyclerView recyclerView;

    public GridMoviesObserver(HomeFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object p1) {
        androidx.paging.PagedList pagedList = (androidx.paging.PagedList) p1;
        if (pagedList != null) {
            recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
            // Three spans with 0 dp spacing; a null emission skips this whole block and leaves the
            // grid as it was.
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ImageLoader.dpToPx(fragment.requireActivity(), 0), true));
            // The adapter belongs to the fragment, so every grid using this observer shares it.
            fragment.pagedAdapter.submitList(pagedList);
            recyclerView.setAdapter(fragment.pagedAdapter);
        }
    }
}
