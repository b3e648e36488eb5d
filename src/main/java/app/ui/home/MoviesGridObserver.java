/*
 * Puts each paged list it receives into a three-column grid on the RecyclerView it was built with;
 * the most-popular dialog uses it. The list goes to the fragment's shared pagedMoviesAdapter,
 * which is then set on the view. The genres and shows grid observers feed that same adapter
 * instance.
 */
package app.ui.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.GridSpacingItemDecoration;
import app.util.ImageLoader;
import androidx.paging.PagedList;

public final class MoviesGridObserver implements Observer<PagedList> {
  public final RecyclerView $this_setupMoviesButtonGrid;
  public final HomeFragment fragment;

  public MoviesGridObserver(HomeFragment fragment, RecyclerView recyclerView) {
    this.fragment = fragment;
    this.$this_setupMoviesButtonGrid = recyclerView;
  }

  @Override
  public final void onChanged(PagedList pagedList) {
    // A null update is ignored and the grid keeps its current content.
    if (pagedList != null) {
      $this_setupMoviesButtonGrid.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
      $this_setupMoviesButtonGrid.addItemDecoration(
          new GridSpacingItemDecoration(3, ImageLoader.dpToPx(fragment.requireActivity(), 0), true));
      fragment.pagedMoviesAdapter.submitList(pagedList);
      $this_setupMoviesButtonGrid.setAdapter(fragment.pagedMoviesAdapter);
    }
  }
}
