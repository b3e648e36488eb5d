/*
 * Loads the live TV list from a response into the fragment's shared episode CarouselAdapter,
 * setting up the list layout each time a response arrives. The repository stored on the adapter as
 * favorites is the one StreamSaveTask later uses to insert a Stream.
 */
package app.streaming.detail;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.factory.HistoryRepository;
import app.util.GridSpacingItemDecoration;
import app.util.ImageLoader;
import com.velrenor.data.local.entity.Media;
import content.home.AnimeDetailsResponse;

import java.util.List;

public final class MediaListObserver implements e.s.e0 {
    public final StreamingFragment fragment;

    public MediaListObserver(StreamingFragment streamingFragment) {
        this.fragment = streamingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        StreamingFragment streamingFragment = this.fragment;
        AnimeDetailsResponse response = (AnimeDetailsResponse) obj;
        streamingFragment.binding.episodesList.setAdapter(streamingFragment.episodeAdapter);
        streamingFragment.binding.episodesList.setLayoutManager(new LinearLayoutManager(streamingFragment.getActivity()));
        // This horizontal manager replaces the vertical one set on the line above, so the row
        // scrolls sideways.
        streamingFragment.binding.episodesList.setLayoutManager(new LinearLayoutManager(streamingFragment.getActivity(), RecyclerView.HORIZONTAL, false));
        streamingFragment.binding.episodesList.addItemDecoration(new GridSpacingItemDecoration(1, ImageLoader.dpToPx(streamingFragment.requireActivity(), 0), true));
        streamingFragment.binding.episodesList.setHasFixedSize(true);
        CarouselAdapter episodeAdapter = streamingFragment.episodeAdapter;
        Context context = streamingFragment.getContext();
        List<Media> list = response.getLiveTvMedia();
        HistoryRepository repository = streamingFragment.repository;
        // The adapter's items, context and favorites are all replaced before notifyDataSetChanged,
        // so the redraw sees the three together.
        episodeAdapter.items = list;
        episodeAdapter.context = context;
        episodeAdapter.favorites = repository;
        episodeAdapter.notifyDataSetChanged();
    }
}
