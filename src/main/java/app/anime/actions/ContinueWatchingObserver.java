/*
 * Fills the activity's related-media list each time the observed value changes. onChanged builds a
 * fresh RelatedAdapter from the response's related media, wires it into myLikeRecycler as a
 * horizontal list, and shows relatedNotFound only when that adapter has no items.
 */
package app.anime.actions;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import content.home.AnimeDetailsResponse;
import app.player.listeners.RelatedAdapter;
import app.util.GridSpacingItemDecoration;
import app.util.ImageLoader;

import com.velrenor.ui.animes.AnimeDetailsActivity;

import java.util.Objects;

public final class ContinueWatchingObserver implements Observer {

    public final AnimeDetailsActivity activity;

    public ContinueWatchingObserver(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        // The emitted value must be a non-null AnimeDetailsResponse, since the cast and the
        // getRelatedMedia call rely on it.
        AnimeDetailsResponse resumeData = (AnimeDetailsResponse) obj;
        Objects.requireNonNull(animeDetailsActivity);
        RelatedAdapter mAdapter2 = new RelatedAdapter();
        mAdapter2.items = resumeData.getRelatedMedia();
        mAdapter2.notifyDataSetChanged();
        animeDetailsActivity.binding.myLikeRecycler.setAdapter(mAdapter2);
        animeDetailsActivity.binding.myLikeRecycler.setHasFixedSize(true);
        animeDetailsActivity.binding.myLikeRecycler.setNestedScrollingEnabled(false);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL and false keeps the order unreversed, so
        // related titles scroll sideways.
        animeDetailsActivity.binding.myLikeRecycler.setLayoutManager(new LinearLayoutManager(animeDetailsActivity, 0, false));
        animeDetailsActivity.binding.myLikeRecycler.addItemDecoration(new GridSpacingItemDecoration(1, ImageLoader.dpToPx(animeDetailsActivity, 0), true));
        if (mAdapter2.getItemCount() == 0) {
            animeDetailsActivity.binding.relatedNotFound.setVisibility(View.VISIBLE);
        } else {
            animeDetailsActivity.binding.relatedNotFound.setVisibility(View.GONE);
        }
    }
}
