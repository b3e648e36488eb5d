// Stand-in for Facebook Audience Network's media view (com.facebook.ads.MediaView): a plain layout.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    private MediaViewListener listener;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(MediaViewListener listener) {
        // The listener is stored but never called, unlike the SDK, which reports video play, pause
        // and completion.
        this.listener = listener;
    }

    public void destroy() {
    }
}
