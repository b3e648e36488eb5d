/*
 * Puts each non-null paged list into the fragment's genres adapter. It shows that list in the
 * given RecyclerView as a three-column grid with a spacing decoration.
 */
package app.ui.home;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.GridSpacingItemDecoration;
import app.util.ImageLoader;

public final class GridLayoutObserver implements e.s.e0 {
    public final HomeFragment fragment;
    public final RecyclerView recyclerView;

    public GridLayoutObserver(HomeFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged(Object changed) {
        // A null value leaves the RecyclerView as it was.
        if (changed == null)
            return;

        androidx.paging.PagedList res = (androidx.paging.PagedList) changed;
        recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
        // The three spans match the column count given to the decoration. dpToPx of 0 gives zero
        // spacing between cells.
        recyclerView.addItemDecoration
                (new GridSpacingItemDecoration(3, ImageLoader.dpToPx(fragment.requireActivity(), 0), true));
        fragment.genresAdapter.submitList(res);
        recyclerView.setAdapter(fragment.genresAdapter);
    }
}
