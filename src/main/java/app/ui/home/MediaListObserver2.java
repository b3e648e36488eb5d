/*
 * Feeds the popular media from each AnimeDetailsResponse into the fragment's topMediaAdapter, with
 * the activity as context, and redraws it.
 */
package app.ui.home;

import androidx.fragment.app.FragmentActivity;

import content.home.AnimeDetailsResponse;
import app.ui.listeners.TopMediaAdapter;

import com.velrenor.data.local.entity.Media;

import java.util.List;

public final class MediaListObserver2 implements e.s.e0 {
    public final HomeFragment fragment;

    public MediaListObserver2(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        AnimeDetailsResponse response = (AnimeDetailsResponse) o;
        TopMediaAdapter adapter = fragment.topMediaAdapter;
        List<Media> list = response.getPopularMedia();
        // requireActivity runs before the adapter is touched, so a detached fragment throws
        // without leaving the adapter half updated.
        FragmentActivity activity = fragment.requireActivity();
        adapter.medias = list;
        adapter.context = activity;
        adapter.notifyDataSetChanged();
    }
}
