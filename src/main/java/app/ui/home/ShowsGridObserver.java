/*
 * Lays out each paged list it receives as a three-column grid on the RecyclerView given at
 * construction; the this-week dialog uses it. The list is submitted to the fragment's shared
 * pagedMoviesAdapter, which is then attached to the view.
 */
package app.ui.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.GridSpacingItemDecoration;
import app.util.ImageLoader;
import androidx.paging.PagedList;

public final class ShowsGridObserver implements Observer<PagedList> {
  public final RecyclerView $this_setupShowsButtonGrid;
  public final HomeFragment fragment;

  public ShowsGridObserver(HomeFragment fragment, RecyclerView recyclerView) {
    this.fragment = fragment;
    this.$this_setupShowsButtonGrid = recyclerView;
  }

  @Override
  public final void onChanged(PagedList pagedList) {
    // A null update leaves the grid as it was.
    if (pagedList != null) {
      $this_setupShowsButtonGrid.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
      $this_setupShowsButtonGrid.addItemDecoration(
          new GridSpacingItemDecoration(3, ImageLoader.dpToPx(fragment.requireActivity(), 0), true));
      fragment.pagedMoviesAdapter.submitList(pagedList);
      $this_setupShowsButtonGrid.setAdapter(fragment.pagedMoviesAdapter);
    }
  }
}
