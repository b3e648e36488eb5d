/*
 * Fills the given RecyclerView with each non-null paged list as a three-column grid, using the
 * fragment's gridPagingAdapter.
 */
package app.ui.home;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.GridSpacingItemDecoration;
import app.util.ImageLoader;

public final class SeriesGridObserver implements e.s.e0 {
    public final HomeFragment fragment;
    public final RecyclerView recyclerView;

    public SeriesGridObserver(HomeFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object o) {
        androidx.paging.PagedList pagedList = (androidx.paging.PagedList) o;
        // When the value is null, nothing is changed and the RecyclerView keeps its earlier setup.
        if (pagedList != null) {
            recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
            // Spacing is requested as 0 dp, and the decoration's column count of 3 matches the
            // grid's span count.
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ImageLoader.dpToPx(fragment.requireActivity(), 0), true));
            // Submitting before setAdapter means the grid binds to the new list as soon as it is
            // attached.
            fragment.gridPagingAdapter.submitList(pagedList);
            recyclerView.setAdapter(fragment.gridPagingAdapter);
        }
    }
}
