// Stand-in for Appodeal's banner container view (com.appodeal.ads.BannerView): a plain layout that shows a
// text line once Appodeal.show fills it.
package com.appodeal.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BannerView extends FrameLayout {
    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void showAd() {
        removeAllViews();
        TextView text = new TextView(getContext());
        text.setText("Ad");
        addView(text);
    }
}
