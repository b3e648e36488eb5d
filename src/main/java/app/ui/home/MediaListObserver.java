/*
 * Feeds the trending media from each AnimeDetailsResponse into the fragment's media adapter. It
 * also stores the fragment's activity as the adapter's context, then redraws the whole list.
 */
package app.ui.home;

import androidx.fragment.app.FragmentActivity;

import app.ui.listeners.MediaListAdapter2;

import com.velrenor.data.local.entity.Media;

import content.home.AnimeDetailsResponse;

import java.util.List;

public final class MediaListObserver implements e.s.e0 {
    public final HomeFragment fragment;

    public MediaListObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        AnimeDetailsResponse response = (AnimeDetailsResponse) o;
        MediaListAdapter2 adapter = fragment.mediaAdapter;
        List<Media> list = response.getTrendingMedia();
        FragmentActivity activity = fragment.requireActivity();
        // The adapter's fields are set directly, so notifyDataSetChanged is needed to make the
        // list show the new data.
        adapter.mediaList = list;
        adapter.context = activity;
        adapter.notifyDataSetChanged();
    }
}
