/*
 * Fills the details screen's related-media row whenever the related-media response arrives. A
 * fresh StreamingGridAdapter is built from the response and set on a horizontal list, and an empty
 * view is toggled by its item count. MediaDetailsObserver registers this observer on the view
 * model's linksState.
 */
package app.streaming.detail;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.GridSpacingItemDecoration;
import app.util.ImageLoader;
import com.velrenor.ui.streaming.StreamingetailsActivity;
import content.home.AnimeDetailsResponse;

public final class ListAdapterObserver implements e.s.e0 {
    public final StreamingetailsActivity activity;

    public ListAdapterObserver(StreamingetailsActivity streamingetailsActivity) {
        this.activity = streamingetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        StreamingetailsActivity streamingetailsActivity = this.activity;
        AnimeDetailsResponse response = (AnimeDetailsResponse) obj;
        // A new adapter is made for each response, so the row shows only the latest related items;
        // its context is the activity, which PlayMovieClickListener uses to open details.
        StreamingGridAdapter streamingGridAdapter = new StreamingGridAdapter();
        streamingGridAdapter.items = response.getRelatedMedia();
        streamingGridAdapter.context = streamingetailsActivity;
        streamingGridAdapter.notifyDataSetChanged();
        streamingetailsActivity.binding.relatedList.setAdapter(streamingGridAdapter);
        streamingetailsActivity.binding.relatedList.setHasFixedSize(true);
        streamingetailsActivity.binding.relatedList.setNestedScrollingEnabled(false);
        streamingetailsActivity.binding.relatedList.setLayoutManager(new LinearLayoutManager(streamingetailsActivity, RecyclerView.HORIZONTAL, false));
        streamingetailsActivity.binding.relatedList.addItemDecoration(new GridSpacingItemDecoration(1, ImageLoader.dpToPx(streamingetailsActivity, 0), true));
        // A count of zero shows relatedEmptyView; any other count hides it, which clears an
        // earlier empty state.
        if (streamingGridAdapter.getItemCount() == 0) {
            streamingetailsActivity.binding.relatedEmptyView.setVisibility(View.VISIBLE);
        } else {
            streamingetailsActivity.binding.relatedEmptyView.setVisibility(View.GONE);
        }
    }
}
