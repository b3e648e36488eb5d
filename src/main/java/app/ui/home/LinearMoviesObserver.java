/*
 * Puts each non-null paged list into the given RecyclerView as a single-column list through the
 * fragment's episodesPagingAdapter.
 */
package app.ui.home;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.GridSpacingItemDecoration;
import app.util.ImageLoader;

public final class LinearMoviesObserver implements e.s.e0 {
    public final HomeFragment fragment;
    public final RecyclerView recyclerView;

    public LinearMoviesObserver(HomeFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object o) {
        androidx.paging.PagedList pagedList = (androidx.paging.PagedList) o;
        if (pagedList != null) {
            // getActivity may return null here, but the next line's requireActivity throws when
            // the fragment is detached instead.
            recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ImageLoader.dpToPx(fragment.requireActivity(), 0), true));
            // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own
            // size, so it can skip re-measuring itself.
            recyclerView.setHasFixedSize(true);
            fragment.episodesPagingAdapter.submitList(pagedList);
            recyclerView.setAdapter(fragment.episodesPagingAdapter);
        }
    }
}
