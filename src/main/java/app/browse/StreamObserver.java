/*
 * Feeds each stream list update into the StreamAdapter. When there is data, it also attaches the
 * adapter to StreamingDetailFragment's recycler view as a single vertical column. It reads the
 * fragment's binding, so updates must come only while that view exists.
 */
package app.browse;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.GridSpacingItemDecoration;
import app.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

final /* synthetic */ class StreamObserver implements Observer {
    private final StreamingDetailFragment arg$1;
    private final StreamAdapter arg$2;

    StreamObserver(StreamingDetailFragment streamingDetailFragment, StreamAdapter streamAdapter) {
        this.arg$1 = streamingDetailFragment;
        this.arg$2 = streamAdapter;
    }

    public void onChanged(Object obj) {
        StreamingDetailFragment streamingDetailFragment = this.arg$1;
        StreamAdapter streamAdapter = this.arg$2;
        // Unchecked cast; the adapter keeps this list object itself, not a copy.
        List list = (List) obj;
        Objects.requireNonNull(streamingDetailFragment);
        // A null or empty list shows the no-results view and empties the list.
        if (list == null || list.isEmpty()) {
            streamingDetailFragment.binding.noResults.setVisibility(View.VISIBLE);
            // A new empty list makes the adapter report no rows after the notify below.
            streamAdapter.streams = new ArrayList();
            streamAdapter.notifyDataSetChanged();
        } else {
            // The context is set before notifying, since rows need it.
            streamingDetailFragment.binding.noResults.setVisibility(View.GONE);
            FragmentActivity requireActivity = streamingDetailFragment.requireActivity();
            streamAdapter.streams = list;
            streamAdapter.context = requireActivity;
            streamAdapter.notifyDataSetChanged();
            // Only this branch attaches the adapter, so the recycler view has none until the first
            // non-empty list.
            streamingDetailFragment.binding.recyclerView.setAdapter(streamAdapter);
            streamingDetailFragment.binding.recyclerView.setLayoutManager(new LinearLayoutManager(streamingDetailFragment.getActivity()));
            // A span count of 1 matches the one-column linear layout above.
            streamingDetailFragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ImageLoader.dpToPx(streamingDetailFragment.requireActivity(), 0), true));
            streamingDetailFragment.binding.recyclerView.setHasFixedSize(true);
        }
    }
}
