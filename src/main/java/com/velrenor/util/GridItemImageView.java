/*
 * Adds no behaviour: each of the three constructors passes its arguments straight to ImageView, so
 * inflating from a layout (the AttributeSet forms) and creating it in code behave exactly as for
 * ImageView.
 */
package com.velrenor.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Poster image of the grid and list rows; the layouts name it and set its size, scale type and
 * source, so it draws as a plain ImageView.
 */
public class GridItemImageView extends ImageView {

    public GridItemImageView(Context context) {
        super(context);
    }

    public GridItemImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridItemImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
