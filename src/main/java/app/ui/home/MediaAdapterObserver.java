/*
 * Feeds the trending list from each delivered details response into the home fragment's media row
 * adapter and redraws every row; EpisodeAdapterObserver fills the popular-series row the same way.
 */
package app.ui.home;

import androidx.fragment.app.FragmentActivity;

import app.ui.listeners.MediaListAdapter2;
import content.home.AnimeDetailsResponse;

import com.velrenor.data.local.entity.Media;

import java.util.List;

public final class MediaAdapterObserver implements e.s.e0 {
    public final HomeFragment fragment;

    @Override
    public final void onChanged(Object obj) {

       HomeFragment fragment = this.fragment;
        AnimeDetailsResponse response = (AnimeDetailsResponse) obj;
        MediaListAdapter2 adapter = fragment.mediaAdapter;
        List<Media> list = response.getTrendingMedia();
        FragmentActivity activity = fragment.requireActivity();
        // The list reference is stored as-is and the activity becomes the adapter's context;
        // requireActivity throws once the fragment is no longer attached.
        adapter.mediaList = list;
        adapter.context = activity;
        adapter.notifyDataSetChanged();

    }

    public MediaAdapterObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
