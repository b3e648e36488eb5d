/*
 * Shows an emitted history list newest-first in the fragment's fourth recycler as a horizontal
 * row, and hides the first header image and the filter bar when the history is empty.
 */
package app.ui.home;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Collections;
import java.util.List;

import app.history.dialogs.HistoryAdapter;
import app.util.GridSpacingItemDecoration;
import app.util.ImageLoader;

public final class ReversedListObserver implements Observer {
    public final HomeFragment fragment;

    public ReversedListObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object p1) {
        List list = (List) p1;
        // Reverses in place, so the emitted list object itself is reordered, and a null emission
        // throws NullPointerException.
        Collections.reverse(list);
        HistoryAdapter adapter = fragment.historyAdapter;
        adapter.historyList = list;
        adapter.notifyDataSetChanged();
        fragment.binding.recyclerFourth.setAdapter(fragment.historyAdapter);
        fragment.binding.recyclerFourth.setLayoutManager(new LinearLayoutManager(fragment.requireActivity(), 0, false));
        // Three spans with 0 dp spacing; the cache of 8 item views and fixed size follow.
        fragment.binding.recyclerFourth.addItemDecoration(new GridSpacingItemDecoration(3, ImageLoader.dpToPx(fragment.requireActivity(), 0), true));
        fragment.binding.recyclerFourth.setItemViewCacheSize(8);
        fragment.binding.recyclerFourth.setHasFixedSize(true);
        // The count is read after the new list is set, so an empty list, like [], hides both
        // views.
        if (fragment.historyAdapter.getItemCount() == 0) {
            fragment.binding.imageHeaderOne.setVisibility(View.GONE);
            fragment.binding.linearFilters.setVisibility(View.GONE);
        } else {
            fragment.binding.imageHeaderOne.setVisibility(View.VISIBLE);
            fragment.binding.linearFilters.setVisibility(View.VISIBLE);
        }
    }
}
