/*
 * Fades the details toolbar's background in as the page scrolls. The media title appears in the
 * toolbar once scrollY reaches 256.
 */
package app.movie.details;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;

public final class ScrollTitleListener implements ViewTreeObserver.OnScrollChangedListener {
    public final MovieDetailsActivity activity;

    public final Media media;

    @Override
    public final void onScrollChanged() {
        MovieDetailsActivity activity = this.activity;
        Media movie = this.media;

        int scrollY = activity.binding.scrollView.getScrollY();
        int color = Color.parseColor("#E6070707");
        if (scrollY < 256) {
            // The alpha becomes the base alpha 0xE6 ANDed with scrollY's low byte. For example,
            // scrollY 100 (0x64) gives alpha 0x64, and scrollY 0 gives a fully transparent bar.
            color &= scrollY << 24 | 0x00FFFFFF;
            activity.binding.toolbarTitle.setText("");
            activity.binding.toolbarTitle.setVisibility(View.GONE);
        } else {
            // From 256 upward the full base color is used and the title is shown.
            activity.binding.toolbarTitle.setText(movie.getTitle());
            activity.binding.toolbarTitle.setVisibility(View.VISIBLE);
        }
        activity.binding.toolbar.setBackgroundColor(color);

    }

    public ScrollTitleListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }
}
