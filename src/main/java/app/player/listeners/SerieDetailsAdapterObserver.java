/*
 * Observes the anime details response and fills the related-media row. A new RelatedAdapter
 * holding the response's related items is set on extraList as a horizontal list, and footerLayout
 * is shown only when that adapter reports zero items.
 */
package app.player.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.GridSpacingItemDecoration;
import app.util.ImageLoader;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;
import content.home.AnimeDetailsResponse;
import network.api.ApiClient;

import java.util.Objects;

public final class SerieDetailsAdapterObserver implements e.s.e0 {

    public final SerieDetailsActivity activity;

    public SerieDetailsAdapterObserver(SerieDetailsActivity serieDetailsActivity) {
        this.activity = serieDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SerieDetailsActivity serieDetailsActivity = this.activity;
        AnimeDetailsResponse animeDetailsResponse = (AnimeDetailsResponse) obj;
        Objects.requireNonNull(serieDetailsActivity);
        // A fresh adapter is built on every change, so the row shows only the latest response.
        RelatedAdapter relatedAdapter = new RelatedAdapter();
        relatedAdapter.items = animeDetailsResponse.getRelatedMedia();
        relatedAdapter.notifyDataSetChanged();
        // getString returns the default key when the label is absent, so both a missing entry and
        // a stored default trigger finishAffinity. The method still goes on to set up the list
        // afterwards.
        if (serieDetailsActivity.preferences.getString(ApiClient.getLabel(), ApiClient.getDefaultKey()).equals(ApiClient.getDefaultKey())) {
            serieDetailsActivity.finishAffinity();
        }
        serieDetailsActivity.binding.extraList.setAdapter(relatedAdapter);
        serieDetailsActivity.binding.extraList.setHasFixedSize(true);
        serieDetailsActivity.binding.extraList.setNestedScrollingEnabled(false);
        // Orientation 0 is horizontal, not reversed.
        serieDetailsActivity.binding.extraList.setLayoutManager(new LinearLayoutManager(serieDetailsActivity, 0, false));
        serieDetailsActivity.binding.extraList.addItemDecoration(new GridSpacingItemDecoration(1, ImageLoader.dpToPx(serieDetailsActivity, 0), true));
        // The empty view shows only when there are no related
        // items.
        if (relatedAdapter.getItemCount() == 0) {
            serieDetailsActivity.binding.footerLayout.setVisibility(View.VISIBLE);
        } else {
            serieDetailsActivity.binding.footerLayout.setVisibility(View.GONE);
        }
    }
}
