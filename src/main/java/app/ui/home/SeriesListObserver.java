/*
 * Shows each non-null paged list as a single-column list in the given RecyclerView through the
 * fragment's linearPagingAdapter.
 */
package app.ui.home;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.GridSpacingItemDecoration;
import app.util.ImageLoader;

public final class SeriesListObserver implements e.s.e0 {
    public final HomeFragment fragment;
    public final RecyclerView recyclerView;

    public SeriesListObserver(HomeFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object o) {
        androidx.paging.PagedList pagedList = (androidx.paging.PagedList) o;
        if (pagedList != null) {
            // getActivity can return null, while the next line's requireActivity throws if the
            // fragment is detached.
            recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
            // A column count of 1 with 0 dp spacing suits the single-column linear layout.
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ImageLoader.dpToPx(fragment.requireActivity(), 0), true));
            // setHasFixedSize lets the RecyclerView skip re-measuring itself when the adapter
            // contents change.
            recyclerView.setHasFixedSize(true);
            fragment.linearPagingAdapter.submitList(pagedList);
            recyclerView.setAdapter(fragment.linearPagingAdapter);
        }
    }
}
