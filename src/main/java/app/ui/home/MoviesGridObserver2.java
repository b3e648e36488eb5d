/*
 * Lays out each non-null paged list as a three-column grid in the supplied RecyclerView and shows
 * it through the fragment's shared gridPagingAdapter.
 */
package app.ui.home;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.GridSpacingItemDecoration;
import app.util.ImageLoader;

public final class MoviesGridObserver2 implements e.s.e0 {
    public final HomeFragment fragment;
    public final RecyclerView recyclerView;

    public MoviesGridObserver2(HomeFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object o) {
        androidx.paging.PagedList pagedList = (androidx.paging.PagedList) o;
        // Null values are skipped, so the previous layout and adapter stay in place.
        if (pagedList != null) {
            recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
            // Spacing is passed as 0 dp, with the same column count of 3 that the
            // GridLayoutManager uses.
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ImageLoader.dpToPx(fragment.requireActivity(), 0), true));
            // The list is submitted before the adapter is attached, so the grid binds to content
            // that is already present.
            fragment.gridPagingAdapter.submitList(pagedList);
            recyclerView.setAdapter(fragment.gridPagingAdapter);
        }
    }
}
