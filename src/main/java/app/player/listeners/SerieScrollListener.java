/*
 * Scroll listener for the series details screen that sets the toolbar's background alpha and the
 * rating text from the scroll view's vertical offset.
 */
package app.player.listeners;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;

public final class SerieScrollListener
        implements ViewTreeObserver.OnScrollChangedListener {
    public final SerieDetailsActivity activity;
    public final Media media;

    public SerieScrollListener(final SerieDetailsActivity activity,
                               final Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onScrollChanged() {
        int scrollY = this.activity.binding.scrollView.getScrollY();
        int parseColor = Color.parseColor("#E6070707");
        // Below 256 the mask's top byte is scrollY, so alpha becomes 0xE6 & scrollY: at 0 the
        // toolbar is fully transparent and at 128 it is 0x80. From 256 up, the color keeps its
        // full 0xE6 alpha and the rating text shows the media name.
        if (scrollY < 256) {
            // fade the toolbar background in with the scroll position
            parseColor &= scrollY << 24 | 0xffffff;
            this.activity.binding.ratingText.setText("");
            this.activity.binding.ratingText.setVisibility(View.GONE);
        } else {
            this.activity.binding.ratingText.setText(this.media.getName());
            this.activity.binding.ratingText.setVisibility(View.VISIBLE);
        }
        this.activity.binding.toolbar.setBackgroundColor(parseColor);
    }
}
