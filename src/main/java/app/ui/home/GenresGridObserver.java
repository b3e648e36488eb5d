/*
 * Shows a paged list of titles in a three-column grid on the given RecyclerView each time a list
 * arrives. The list is submitted to the fragment's shared pagedMoviesAdapter before that adapter
 * is attached to the view, so the grid opens already holding the list.
 */
package app.ui.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.GridSpacingItemDecoration;
import app.util.ImageLoader;
import androidx.paging.PagedList;

public final class GenresGridObserver implements Observer<PagedList> {
  public final RecyclerView $this_setupMovieGrid;
  public final HomeFragment fragment;

  public GenresGridObserver(HomeFragment fragment, RecyclerView recyclerView) {
    this.fragment = fragment;
    this.$this_setupMovieGrid = recyclerView;
  }

  @Override
  public final void onChanged(PagedList pagedList) {
    // A null update leaves the grid untouched.
    if (pagedList != null) {
      $this_setupMovieGrid.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
      $this_setupMovieGrid.addItemDecoration(
          new GridSpacingItemDecoration(3, ImageLoader.dpToPx(fragment.requireActivity(), 0), true));
      fragment.pagedMoviesAdapter.submitList(pagedList);
      $this_setupMovieGrid.setAdapter(fragment.pagedMoviesAdapter);
    }
  }
}
