/*
 * An ImageButton whose background follows a public checked flag. The constructor reads the two
 * drawable ids from styled attributes, falling back to the pause selector for checked and the play
 * selector for unchecked. It then applies the play drawable, since checked starts false.
 * setChecked stores the flag, swaps the background and invalidates the view; the static
 * checkButton just calls setChecked on the given button.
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
public class PlayStateImageButton extends ImageButton {


    public boolean checked = false;

    public int onBackgroundRes;
    public int offBackgroundRes;

    public PlayStateImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without attrs both ids stay 0, and setBackgroundResource(0) clears the background
        // instead of applying the selector defaults.
        if (attrs != null) {
            TypedArray typedArray =
                    getContext().getTheme().obtainStyledAttributes(attrs, ResourceIds.otherIds, 0, 0);
            try {
                onBackgroundRes = typedArray.getResourceId(0, R.drawable.tubi_tv_drawable_pause_selector);
                offBackgroundRes = typedArray.getResourceId(1, R.drawable.tubi_tv_drawable_play_selector);

            } finally {
                // Recycling in finally returns the TypedArray even when a lookup throws.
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

    public static void checkButton(PlayStateImageButton checkView, boolean checked) {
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
