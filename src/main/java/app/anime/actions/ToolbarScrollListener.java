/*
 * Ties the details screen's app bar to scrolling: on each scroll change it reads the scroll view's
 * Y offset. Near the top it masks the bar colour's alpha and hides the title; past the threshold
 * it shows the media name over the full colour.
 */
package app.anime.actions;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.animes.AnimeDetailsActivity;

public final class ToolbarScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final AnimeDetailsActivity activity;

    public final Media media;

    public ToolbarScrollListener(AnimeDetailsActivity animeDetailsActivity, Media media) {
        this.activity = animeDetailsActivity;
        this.media = media;
    }

    @Override
    public final void onScrollChanged() {
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        Media media = this.media;
        int scrollY = animeDetailsActivity.binding.scrollView.getScrollY();
        int parseColor = Color.parseColor("#E6070707");
        // Below 256, scrollY fits in one byte, so scrollY << 24 lands only in the alpha bits and
        // the new alpha is the bitwise AND of the colour's alpha and scrollY, with RGB kept: at 0
        // the mask is 0x00FFFFFF and the bar is transparent, at 255 it is all ones and the colour
        // is unchanged.
        if (scrollY < 256) {
            // fade the toolbar background in with the scroll offset
            parseColor &= (scrollY << 24) | 16777215;
            animeDetailsActivity.binding.serieName.setText("");
            animeDetailsActivity.binding.serieName.setVisibility(View.GONE);
        } else {
            animeDetailsActivity.binding.serieName.setText(media.getName());
            animeDetailsActivity.binding.serieName.setVisibility(View.VISIBLE);
        }
        animeDetailsActivity.binding.appBar.setBackgroundColor(parseColor);
    }
}
