/*
 * Loads each movie list update into WatchHistoryFragment's adapter. When the list is non-empty, it
 * also attaches that adapter to the fragment's recycler view as a three-column grid. It reads the
 * fragment's binding and adapter fields, so it must run only between onCreateView and
 * onDestroyView.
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

final /* synthetic */ class WatchHistoryObserver implements Observer {
    private final WatchHistoryFragment arg$1;

    WatchHistoryObserver(WatchHistoryFragment watchHistoryFragment) {
        this.arg$1 = watchHistoryFragment;
    }

    public void onChanged(Object obj) {
        WatchHistoryFragment watchHistoryFragment = this.arg$1;
        // Unchecked cast; the adapter keeps this same list, not a copy.
        List list = (List) obj;
        Objects.requireNonNull(watchHistoryFragment);
        // A null or empty list shows the no-results view and empties the grid.
        if (list == null || list.isEmpty()) {
            watchHistoryFragment.binding.noResults.setVisibility(View.VISIBLE);
            // A new empty list makes getItemCount return 0 after the notify.
            watchHistoryFragment.adapter.items = new ArrayList();
            watchHistoryFragment.adapter.notifyDataSetChanged();
        } else {
            // The adapter comes from the fragment field, not a captured argument.
            watchHistoryFragment.binding.noResults.setVisibility(View.GONE);
            MovieHistoryAdapter movieHistoryAdapter = watchHistoryFragment.adapter;
            FragmentActivity requireActivity = watchHistoryFragment.requireActivity();
            movieHistoryAdapter.items = list;
            movieHistoryAdapter.context = requireActivity;
            movieHistoryAdapter.notifyDataSetChanged();
            // Only this branch attaches the adapter, so an empty first update leaves the recycler
            // view without one.
            watchHistoryFragment.binding.recyclerView.setAdapter(watchHistoryFragment.adapter);
            watchHistoryFragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(watchHistoryFragment.getActivity(), 3));
            watchHistoryFragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ImageLoader.dpToPx(watchHistoryFragment.requireActivity(), 0), true));
            watchHistoryFragment.binding.recyclerView.setHasFixedSize(true);
        }
    }
}
