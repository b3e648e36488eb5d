/*
 * Hands the latest-series list of each new home response to the fragment's LatestSeriesAdapter,
 * with the fragment's activity as its context, then redraws the whole list. The adapter is read
 * from the fragment on every change, so it must exist before the first response arrives.
 */
package app.ui.home;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.ui.listeners.LatestSeriesAdapter;

import com.velrenor.data.local.entity.Media;

import java.util.List;

import content.home.AnimeDetailsResponse;

/**
 * Feeds the latest series from the response into its adapter.
 */
public final class LatestSeriesObserver implements Observer {
    public final HomeFragment fragment;

    public LatestSeriesObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object p1) {
        AnimeDetailsResponse response = (AnimeDetailsResponse) p1;
        LatestSeriesAdapter adapter = fragment.latestSeriesAdapter;
        // A null response throws here, since there is no null check.
        List<Media> list = response.getLatestSeries();
        FragmentActivity activity = fragment.requireActivity();
        adapter.mediaList = list;
        adapter.context = activity;
        // The whole list is rebound, since old and new lists are never compared.
        adapter.notifyDataSetChanged();
    }
}
