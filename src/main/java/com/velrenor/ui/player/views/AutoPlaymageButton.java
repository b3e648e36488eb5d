/*
 * An ImageButton that switches between two background drawables according to a public checked
 * flag. The constructor reads both drawable ids from styled attributes, falls back to the
 * shuffle-on and shuffle drawables, and applies the off drawable because checked starts false.
 * setChecked stores the flag, swaps the background and invalidates the view; checkButton is a
 * static wrapper around it.
 */
package com.velrenor.ui.player.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageButton;

import app.config.ResourceIds;

import com.velrenor.R;

@SuppressLint("AppCompatCustomView")
public class AutoPlaymageButton extends ImageButton {


    public boolean checked = false;

    public int onBackgroundRes;
    public int offBackgroundRes;

    public AutoPlaymageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // When attrs is null both ids stay 0, and setBackgroundResource(0) removes the background
        // instead of using the shuffle defaults.
        if (attrs != null) {
            TypedArray typedArray =
                    getContext().getTheme().obtainStyledAttributes(attrs, ResourceIds.otherIds, 0, 0);
            try {
                onBackgroundRes = typedArray.getResourceId(0, R.drawable.ic_shuffle_on);
                offBackgroundRes = typedArray.getResourceId(1, R.drawable.ic_shuffle);

            } finally {
                // Recycling inside finally returns the TypedArray even if a lookup throws.
                typedArray.recycle();
            }
        }
            if (checked) {
            this.setBackgroundResource(onBackgroundRes);
        } else {
            this.setBackgroundResource(offBackgroundRes);
        }
        this.invalidate();
    }

    public static void checkButton(AutoPlaymageButton checkView, boolean checked) {
        checkView.setChecked(checked);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        if (checked) {
            this.setBackgroundResource(onBackgroundRes);
        } else {
            this.setBackgroundResource(offBackgroundRes);
        }
        this.invalidate();
    }
}
