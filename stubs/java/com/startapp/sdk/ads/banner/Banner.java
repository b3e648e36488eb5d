// Stand-in for StartApp's banner view (com.startapp.sdk.ads.banner.Banner): a plain text line.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Banner extends FrameLayout {
    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView text = new TextView(context);
        // A fixed label; no ad is ever requested or shown.
        text.setText("Ad");
        addView(text);
    }
}
