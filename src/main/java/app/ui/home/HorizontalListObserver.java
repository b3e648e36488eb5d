/*
 * Shows an emitted download list in the fragment's fifth recycler as a horizontal row, wires the
 * adapter's action listener and the pinned-image click, then toggles the retry button by the
 * adapter's item count.
 */
package app.ui.home;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.velrenor.ui.downloads.actions.MovieAdapter;
import app.util.GridSpacingItemDecoration;
import app.util.ImageLoader;

import java.util.List;

public final class HorizontalListObserver implements Observer {
    public final HomeFragment fragment;
    public final MovieAdapter adapter;

    public HorizontalListObserver(HomeFragment fragment, MovieAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object p1) {
        List list = (List) p1;
        if (list != null) {
            fragment.binding.recyclerFifth.setHasFixedSize(true);
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed.
            fragment.binding.recyclerFifth.setLayoutManager(new LinearLayoutManager(fragment.requireActivity(), 0, false));
            fragment.binding.recyclerFifth.addItemDecoration(new GridSpacingItemDecoration(1, ImageLoader.dpToPx(fragment.requireActivity(), 0), true));
            fragment.binding.recyclerFifth.setAdapter(adapter);
            adapter.downloads = list;
            adapter.notifyDataSetChanged();
            adapter.listener = new HomeActionListener(fragment);
            fragment.binding.getRoot().findViewById(com.velrenor.R.id.download_pinned_image).setOnClickListener(new GetCodeDialogClick(fragment));
        }
        // Runs even for a null emission, using whatever the adapter already holds: zero items
        // hides the retry button, one or more shows it.
        if (adapter.getItemCount() == 0) {
            fragment.binding.buttonRetry.setVisibility(View.GONE);
        } else {
            fragment.binding.buttonRetry.setVisibility(View.VISIBLE);
        }
    }
}
