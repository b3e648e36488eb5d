/*
 * Ties the details toolbar to the scroll view: for the first 256 pixels of scroll the toolbar
 * background's alpha follows the scroll offset and the series name is hidden, and past that the
 * name is shown over the full color.
 */
package app.anime.actions;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.animes.AnimeDetailsActivity;

public final class ScrollToolbarListener implements ViewTreeObserver.OnScrollChangedListener {

    public final AnimeDetailsActivity activity;

    public final Media media;

    public ScrollToolbarListener(AnimeDetailsActivity animeDetailsActivity, Media media) {
        this.activity = animeDetailsActivity;
        this.media = media;
    }

    @Override
    public final void onScrollChanged() {
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        Media media = this.media;
        int scrollY = animeDetailsActivity.binding.scrollView.getScrollY();
        int parseColor = Color.parseColor("#E6070707");
        if (scrollY < 256) {
            // Fade the toolbar background in with the scroll position
            parseColor &= (scrollY << 24) | 16777215;
            animeDetailsActivity.binding.serieName.setText("");
            animeDetailsActivity.binding.serieName.setVisibility(View.GONE);
        } else {
            animeDetailsActivity.binding.serieName.setText(media.getName());
            animeDetailsActivity.binding.serieName.setVisibility(View.VISIBLE);
        }
        animeDetailsActivity.binding.toolbar.setBackgroundColor(parseColor);
    }
}
