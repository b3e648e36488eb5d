/*
 * Replaces the upcoming list of an UpcomingAdapter with the one from each AnimeDetailsResponse and
 * redraws the rows.
 */
package app.ui.home;

import content.home.AnimeDetailsResponse;
import app.upcoming.UpcomingAdapter;

public final class ListUpdateObserver implements e.s.e0 {
    public final UpcomingAdapter adapter;

    public ListUpdateObserver(UpcomingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object o) {
        AnimeDetailsResponse response = (AnimeDetailsResponse) o;
        adapter.upcomingList = response.getUpcomingList();
        // notifyDataSetChanged redraws every row because no per-item difference is worked out.
        adapter.notifyDataSetChanged();
    }
}
