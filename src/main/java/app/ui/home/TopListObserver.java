/*
 * Hands the top-ten media list from each emitted anime details response, with the current
 * activity, to the fragment's top adapter and redraws it.
 */
package app.ui.home;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.ui.listeners.MediaAdapter4;

import com.velrenor.data.local.entity.Media;

import java.util.List;

import content.home.AnimeDetailsResponse;

public final class TopListObserver implements Observer {
    public final HomeFragment fragment;

    public TopListObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object p1) {
        // No null check here, so a null emission throws NullPointerException at getTop10Media().
        AnimeDetailsResponse response = (AnimeDetailsResponse) p1;
        MediaAdapter4 adapter = fragment.topAdapter;
        List<Media> list = response.getTop10Media();
        FragmentActivity activity = fragment.requireActivity();
        adapter.items = list;
        adapter.context = activity;
        adapter.notifyDataSetChanged();
    }
}
