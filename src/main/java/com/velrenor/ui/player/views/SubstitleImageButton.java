/*
 * A checkable image button whose background switches between two drawables read from XML
 * attributes. The checked flag picks which drawable is shown, and setChecked and toggle both
 * change the flag, swap the background and redraw, so the drawable matches isChecked.
 */
package com.velrenor.ui.player.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageButton;

import app.config.ResourceIds;

import com.velrenor.R;

public class SubstitleImageButton extends AppCompatImageButton implements Checkable {
    /**
     * Writing this field directly skips the background swap; go through setChecked to keep the
     * drawable in step.
     */
    public boolean checked = false;

    public int onBackgroundRes;
    public int offBackgroundRes;

    public SubstitleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Without attributes both resource ids stay 0, and setBackgroundResource(0) then removes
        // the background instead of showing a selector.
        if (attrs != null) {
            TypedArray array = getContext().getTheme().obtainStyledAttributes(attrs, ResourceIds.otherIds, 0, 0);
            try {
                // Index 0 and 1 are positions within ResourceIds.otherIds;
                // reordering that array swaps the on and off drawables.
                onBackgroundRes = array.getResourceId(0, R.drawable.tubi_tv_drawable_subtitles_on_selector);
                offBackgroundRes = array.getResourceId(1, R.drawable.tubi_tv_drawable_subtitles_off_selector);
            } finally {
                array.recycle();
            }
        }
        // checked is still false at this point, so construction always shows the off drawable.
        if (checked) {
            setBackgroundResource(onBackgroundRes);
        } else {
            setBackgroundResource(offBackgroundRes);
        }
        invalidate();
    }

    public static void applyChecked(SubstitleImageButton view, boolean checkState) {
        view.setChecked(checkState);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        if (checked) {
            setBackgroundResource(onBackgroundRes);
        } else {
            setBackgroundResource(offBackgroundRes);
        }
        invalidate();
    }

    @Override
    public void toggle() {
        boolean newChecked = !checked;
        setChecked(newChecked);
    }
}
