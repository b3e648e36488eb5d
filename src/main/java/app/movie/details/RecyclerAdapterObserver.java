/*
 * Observes credits data and on each emission builds a new CastAdapter holding the cast list. The
 * adapter is then attached to the horizontal cast list on the details screen.
 */
package app.movie.details;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrenor.ui.moviedetails.MovieDetailsActivity;

import credits.CreditsResponse;
import app.movie.download.CastAdapter;
import app.util.GridSpacingItemDecoration;
import app.util.ImageLoader;
import androidx.lifecycle.Observer;

public final class RecyclerAdapterObserver implements Observer {
    public final MovieDetailsActivity activity;

    @Override
    public final void onChanged(Object it) {
        MovieDetailsActivity activity = this.activity;
        // A null emission would throw NullPointerException at getCast below.
        CreditsResponse credits = (CreditsResponse) it;
        CastAdapter adapter = new CastAdapter(activity.appConfig, activity);
        // The new adapter is stored on the activity, replacing any earlier one.
        activity.castAdapter = adapter;
        adapter.casts = credits.getCast();
        adapter.notifyDataSetChanged();
        activity.binding.castRecyclerView.setAdapter(activity.castAdapter);
        activity.binding.castRecyclerView.setHasFixedSize(true);
        // With nested scrolling off, the list does not take part in the surrounding scroll view's
        // nested scrolling.
        activity.binding.castRecyclerView.setNestedScrollingEnabled(false);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and the layout is not reversed.
        activity.binding.castRecyclerView.setLayoutManager(new LinearLayoutManager(activity, 0, false));
        activity.binding.castRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ImageLoader.getSpacing(activity, 0), true));
    }

    public RecyclerAdapterObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }
}
