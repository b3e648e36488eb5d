/*
 * Listens on the scroll view's tree observer and recomputes the toolbar background from the
 * current scroll offset on every change, keeping no state between calls.
 */
package app.main.util;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

/**
 * Fades the toolbar background in over the first 256 px the page is scrolled.
 */
public final class ToolbarScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;

    public ToolbarScrollListener(NestedScrollView scrollView, Toolbar toolbar) {
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    public void onScrollChanged() {
        int scrollY = scrollView.getScrollY();
        // scrollY << 24 moves the offset into the alpha byte while 0xffffff keeps red, green and
        // blue, so the AND can only lower alpha: at scrollY 0 the toolbar is fully transparent,
        // and from 256 on the parsed colour is used whole.
        int color = Color.parseColor("#E6070707");
        // within the first 256 px the scroll offset caps the alpha byte
        toolbar.setBackgroundColor(scrollY < 256 ? color & (scrollY << 24 | 0xffffff) : color);
    }
}
