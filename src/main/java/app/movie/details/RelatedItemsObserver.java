/*
 * Fills the related-items row when a details response arrives. It replaces the activity's
 * navigator with a new RelatedAdapter holding the response's related media, binds it to a
 * horizontal RecyclerView, and shows or hides the no-results view by item count. It also calls
 * finishAffinity when a stored preference still equals ApiClient's default key.
 */
package app.movie.details;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.movie.download.RelatedAdapter;
import app.util.GridSpacingItemDecoration;
import app.util.ImageLoader;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;
import content.home.AnimeDetailsResponse;
import network.api.ApiClient;

public final class RelatedItemsObserver implements e.s.e0 {
    public final MovieDetailsActivity activity;

    public RelatedItemsObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        MovieDetailsActivity activity = this.activity;
        AnimeDetailsResponse m = (AnimeDetailsResponse) o;
        // A new adapter is created on each emission, so earlier items are replaced rather than
        // merged.
        activity.navigator = new RelatedAdapter();
        activity.navigator.items = m.getRelatedMedia();
        activity.navigator.notifyDataSetChanged();
        // Close the app when the stored key still has its default value
        if (activity.prefs.getString(ApiClient.getLabel(), ApiClient.getDefaultKey()).equals(ApiClient.getDefaultKey()))  {
            // finishAffinity does not return from this method, so the setup below still runs on
            // this call.
            activity.finishAffinity();
        }
        activity.binding.relatedRecyclerView.setAdapter(activity.navigator);
        activity.binding.relatedRecyclerView.setHasFixedSize(true);
        activity.binding.relatedRecyclerView.setNestedScrollingEnabled(false);
        activity.binding.relatedRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // One span with spacing of 0 dp converted to pixels.
        activity.binding.relatedRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ImageLoader.dpToPx(activity, 0), true));
        // The count is read after the items are assigned, so a response with no related media
        // shows noRelatedResults.
        if (activity.navigator.getItemCount() == 0) {
            activity.binding.noRelatedResults.setVisibility(View.VISIBLE);
        } else {
            activity.binding.noRelatedResults.setVisibility(View.GONE);
        }
    }
}
