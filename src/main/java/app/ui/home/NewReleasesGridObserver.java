/*
 * Shows each non-null paged list in a three-column grid inside the given RecyclerView, backed by
 * the fragment's gridPagingAdapter.
 */
package app.ui.home;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.GridSpacingItemDecoration;
import app.util.ImageLoader;

public final class NewReleasesGridObserver implements e.s.e0 {
    public final HomeFragment fragment;
    public final RecyclerView recyclerView;

    public NewReleasesGridObserver(HomeFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object o) {
        androidx.paging.PagedList pagedList = (androidx.paging.PagedList) o;
        // A null list is ignored, and the RecyclerView keeps its current layout and adapter.
        if (pagedList != null) {
            recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
            // The 0 dp spacing is converted with ImageLoader, and the column count of 3 matches
            // the GridLayoutManager above.
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ImageLoader.dpToPx(fragment.requireActivity(), 0), true));
            // The list goes to the adapter before the adapter is set, so it binds with data
            // already present.
            fragment.gridPagingAdapter.submitList(pagedList);
            recyclerView.setAdapter(fragment.gridPagingAdapter);
        }
    }
}
