/*
 * A RecyclerView decoration that converts a dp gap to pixels once and then applies it to all four
 * sides of every item.
 */
package app.core.ui.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the same gap, given in dp, on every side of each list item.
 */
public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
    public final int offset;

    public ItemOffsetDecoration(Context context, int offsetDp) {
        // The conversion rounds to the nearest pixel. For example, 3 dp at density 2.75 is 8.25,
        // stored as 8 px.
        this.offset = Math.round(offsetDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Because every side gets the full gap, two neighbouring items end up twice the offset
        // apart.
        outRect.set(offset, offset, offset, offset);
    }
}
