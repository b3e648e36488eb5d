/*
 * Applies each upcoming response to UpcomingFragment: the response's list replaces the adapter's
 * data, and the no-results view shows only when the adapter counts zero items. After that,
 * hasLoaded turns true and the progress bar is hidden.
 */
package app.upcoming;

import android.view.View;

import content.home.AnimeDetailsResponse;

import e.s.e0;

import java.util.Objects;

public final class UpcomingListObserver implements e0 {
    public final UpcomingFragment fragment;

    public final UpcomingAdapter adapter;

    @Override
    public final void onChanged(Object it) {
        UpcomingFragment fragment = this.fragment;
        UpcomingAdapter adapter = this.adapter;
        AnimeDetailsResponse response = (AnimeDetailsResponse) it;
        Objects.requireNonNull(fragment);
        adapter.upcomingList = response.getUpcomingList();
        adapter.notifyDataSetChanged();
        // A null list also counts as zero through getItemCount, so it shows no-results too.
        if (adapter.getItemCount() == 0) {
            fragment.binding.noResults.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.noResults.setVisibility(View.GONE);
        }
        fragment.hasLoaded = true;
        // binding is non-null only while the view exists, and the fragment observes with its view
        // lifecycle owner so these calls arrive within that span.
        fragment.binding.progressBar.setVisibility(View.GONE);
    }

    public UpcomingListObserver(UpcomingFragment fragment, UpcomingAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }
}
