/*
 * On each AnimeDetailsResponse, attaches the fragment's seasonAdapter to the season list in a
 * horizontal layout. It then replaces the adapter's items with the response's watched media and
 * triggers a full rebind.
 */
package app.streaming.detail;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import content.home.AnimeDetailsResponse;
import app.util.GridSpacingItemDecoration;
import app.util.ImageLoader;

public final class StreamDataObserver implements Observer {
    public final StreamingFragment fragment;

    public StreamDataObserver(StreamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        StreamingFragment fragment = this.fragment;
        AnimeDetailsResponse animeDetailsResponse = (AnimeDetailsResponse) obj;
        fragment.binding.seasonRecyclerView.setAdapter(fragment.seasonAdapter);
        fragment.binding.seasonRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));

        // This horizontal manager (orientation 0, not reversed) replaces the vertical one set just
        // above, so the list scrolls sideways.
        fragment.binding.seasonRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), 0, false));
        fragment.binding.seasonRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ImageLoader.dpToPx(fragment.requireActivity(), 0), true));
        fragment.binding.seasonRecyclerView.setHasFixedSize(true);

        StreamingCardAdapter seasonCardAdapter = fragment.seasonAdapter;
        Context context = fragment.getContext();

        // Items and context are set before notifyDataSetChanged so the rebind reads the new list;
        // a null list makes the count 0.
        seasonCardAdapter.items = animeDetailsResponse.getWatchedMedia();
        seasonCardAdapter.context = context;
        seasonCardAdapter.notifyDataSetChanged();
    }
}
