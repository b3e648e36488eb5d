/*
 * Shows each non-null paged list in a three-column grid inside the given RecyclerView, using the
 * fragment's gridPagingAdapter, which other observers in this package also fill.
 */
package app.ui.home;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.GridSpacingItemDecoration;
import app.util.ImageLoader;

public final class EpisodesGridObserver implements e.s.e0 {
    public final HomeFragment fragment;
    public final RecyclerView recyclerView;

    public EpisodesGridObserver(HomeFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object o) {
        androidx.paging.PagedList pagedList = (androidx.paging.PagedList) o;
        // A null value is ignored, so the RecyclerView keeps whatever layout and adapter it
        // already had.
        if (pagedList != null) {
            recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
            // Spacing is requested as 0 dp, and the decoration gets the same column count of 3 as
            // the layout manager.
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ImageLoader.dpToPx(fragment.requireActivity(), 0), true));
            // submitList runs before setAdapter, so the adapter already holds the list when it is
            // attached.
            fragment.gridPagingAdapter.submitList(pagedList);
            recyclerView.setAdapter(fragment.gridPagingAdapter);
        }
    }
}
