/*
 * Pushes each anime list update into the AnimeHistoryAdapter. When there is data, it also attaches
 * that adapter to FavouriteMoviesFragment's recycler view as a three-column grid. It reads the
 * fragment's binding, so it must run only while the fragment's view exists.
 */
package app.browse;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import app.util.GridSpacingItemDecoration;
import app.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

final /* synthetic */ class FavouritesObserver implements Observer {
    private final FavouriteMoviesFragment arg$1;
    private final AnimeHistoryAdapter arg$2;

    FavouritesObserver(FavouriteMoviesFragment favouriteMoviesFragment, AnimeHistoryAdapter animeHistoryAdapter) {
        this.arg$1 = favouriteMoviesFragment;
        this.arg$2 = animeHistoryAdapter;
    }

    public void onChanged(Object obj) {
        FavouriteMoviesFragment favouriteMoviesFragment = this.arg$1;
        AnimeHistoryAdapter animeHistoryAdapter = this.arg$2;
        // Unchecked cast; the list is read as Animes only when rows are bound.
        List list = (List) obj;
        Objects.requireNonNull(favouriteMoviesFragment);
        // A null or empty list shows the no-results view and empties the grid.
        if (list == null || list.isEmpty()) {
            favouriteMoviesFragment.binding.noResults.setVisibility(View.VISIBLE);
            // A new empty list makes getItemCount return 0, so the grid clears after the notify.
            animeHistoryAdapter.items = new ArrayList();
            animeHistoryAdapter.notifyDataSetChanged();
        } else {
            // GONE, so the placeholder takes no layout space. The adapter gets the activity
            // context before notifying, because item clicks start activities and build dialogs
            // with it.
            favouriteMoviesFragment.binding.noResults.setVisibility(View.GONE);
            FragmentActivity requireActivity = favouriteMoviesFragment.requireActivity();
            // The adapter keeps this same list object, not a copy.
            animeHistoryAdapter.items = list;
            animeHistoryAdapter.context = requireActivity;
            animeHistoryAdapter.notifyDataSetChanged();
            // Only this branch attaches the adapter, so the recycler view has none until the first
            // non-empty list arrives.
            favouriteMoviesFragment.binding.recyclerView.setAdapter(animeHistoryAdapter);
            // Three columns, matching the span count of 3 given to the decoration with a 0 dp
            // spacing.
            favouriteMoviesFragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(favouriteMoviesFragment.getActivity(), 3));
            favouriteMoviesFragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ImageLoader.dpToPx(favouriteMoviesFragment.requireActivity(), 0), true));
            favouriteMoviesFragment.binding.recyclerView.setHasFixedSize(true);
        }
    }
}
