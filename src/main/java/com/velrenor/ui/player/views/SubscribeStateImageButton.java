/*
 * An ImageButton that picks one of two background drawables according to its checked flag. The
 * constructor reads both ids from styled attributes and applies the off drawable, since checked
 * starts false. setChecked stores the flag, swaps the background and invalidates the view. Both
 * fallback ids point to the info drawable, so the states differ only if the layout supplies other
 * attributes.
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
public class SubscribeStateImageButton extends ImageButton {


    public boolean checked = false;

    public int onBackgroundRes;
    public int offBackgroundRes;

    public SubscribeStateImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With no attrs both ids stay 0, and setBackgroundResource(0) removes the background
        // entirely.
        if (attrs != null) {
            TypedArray typedArray =
                    getContext().getTheme().obtainStyledAttributes(attrs, ResourceIds.otherIds, 0, 0);
            try {
                onBackgroundRes = typedArray.getResourceId(0, R.drawable.ic_info);
                offBackgroundRes = typedArray.getResourceId(1, R.drawable.ic_info);

            } finally {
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
