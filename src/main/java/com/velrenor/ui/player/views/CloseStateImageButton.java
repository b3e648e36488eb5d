/*
 * An ImageButton that shows one of two background drawables depending on its checked flag. The
 * constructor takes both ids from styled attributes and applies the off drawable, since checked
 * starts false. setChecked updates the flag and swaps the background. Both fallback ids are the
 * close drawable, so the two states look the same unless the layout supplies different attributes.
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
public class CloseStateImageButton extends ImageButton {


    public boolean checked = false;

    public int onBackgroundRes;
    public int offBackgroundRes;

    public CloseStateImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // When attrs is null both ids remain 0, and setBackgroundResource(0) leaves the button
        // with no background.
        if (attrs != null) {
            TypedArray typedArray =
                    getContext().getTheme().obtainStyledAttributes(attrs, ResourceIds.otherIds, 0, 0);
            try {
                onBackgroundRes = typedArray.getResourceId(0, R.drawable.ic_close);
                offBackgroundRes = typedArray.getResourceId(1, R.drawable.ic_close);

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
