/*
 * Spaces grid items by column. Left and right insets are split so neighbouring items share one
 * spacing gap, first-row items get top spacing, and every item gets bottom spacing.
 */
package app.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;

    public GridSpacingItemDecoration(int spanCount, int  spacing, boolean includeEdge) {
        this.spanCount = spanCount; this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column
        // With spanCount 3 and spacing 12, the three columns get left/right insets of 12/4, 8/8
        // and 4/12. Each inner gap is then 4+8=12, and both outer edges are 12.
        outRect.left = spacing - (column * (spacing)) / spanCount;
        outRect.right = ((column + 1) * (spacing)) / spanCount;
        if (position < spanCount) { // top edge
            outRect.top = spacing;
        }
        outRect.bottom = spacing; // item bottom
    }
}
