// Stand-in for Facebook Audience Network's banner view (com.facebook.ads.AdView): loading shows a plain
// text line and calls back the listener given in the load config.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public class AdViewLoadConfig {
        AdViewLoadConfig() {
        }
    }

    public class AdViewLoadConfigBuilder {
        public AdViewLoadConfigBuilder withAdListener(AdListener adListener) {
            listener = adListener;
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig();
        }
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    public void loadAd(AdViewLoadConfig config) {
        removeAllViews();
        TextView text = new TextView(getContext());
        text.setText("Ad");
        addView(text);
        // Only onAdLoaded follows; onError, onLoggingImpression and onAdClicked are never called,
        // though the SDK calls them on failure, impression and tap.
        FakeAd.load(this, listener);
    }

    @Override
    public void destroy() {
        removeAllViews();
    }
}
