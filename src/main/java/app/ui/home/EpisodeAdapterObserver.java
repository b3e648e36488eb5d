/*
 * Copies the popular-series list out of each delivered details response into the home fragment's
 * episode adapter, then forces a full redraw.
 */
package app.ui.home;

import androidx.fragment.app.FragmentActivity;

import content.home.AnimeDetailsResponse;
import app.ui.listeners.MediaAdapter5;

import com.velrenor.data.local.entity.Media;

import java.util.List;

/**
 * Same pattern as the media row observer, but fed from the response's popular series list.
 */
public final class EpisodeAdapterObserver implements e.s.e0 {
    public final HomeFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        HomeFragment fragment = this.fragment;
        AnimeDetailsResponse response = (AnimeDetailsResponse) obj;
        MediaAdapter5 adapter = fragment.episodeAdapter;
        List<Media> list = response.getPopularSeriesMedia();
        FragmentActivity activity = fragment.requireActivity();
        // The adapter keeps the response's own list reference and takes the activity as its
        // context. The notifyDataSetChanged call after this rebinds every row; requireActivity
        // throws if the fragment is detached when a value arrives.
        adapter.mediaList = list;
        adapter.context = activity;
        adapter.notifyDataSetChanged();
    }

    public EpisodeAdapterObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
