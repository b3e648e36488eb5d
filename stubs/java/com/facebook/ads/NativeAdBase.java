// Stand-in for Facebook Audience Network's native ad base (com.facebook.ads.NativeAdBase): a loaded ad
// holds plain texts; tags and view registration are kept but do nothing else.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public abstract class NativeAdBase implements Ad {
    public enum NativeComponentTag {
        AD_ICON,
        AD_TITLE,
        AD_BODY,
        AD_SOCIAL_CONTEXT,
        AD_CALL_TO_ACTION;

        public static void tagView(View view, NativeComponentTag tag) {
            if (view != null) {
                view.setTag(tag);
            }
        }
    }

    NativeAdListener listener;
    boolean loaded;

    NativeAdBase(Context context, String placementId) {
    }

    public class NativeAdLoadConfigBuilder {
        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener adListener) {
            listener = adListener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig();
        }
    }

    public class NativeLoadAdConfig {
        NativeLoadAdConfig() {
        }
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        loaded = true;
        FakeAd.load(this, listener);
    }

    public String getAdvertiserName() {
        // These fixed texts come back even before loadAd or after destroy, where the SDK returns
        // the loaded ad's own assets.
        return "Advertiser";
    }

    public String getAdBodyText() {
        return "Ad";
    }

    public String getAdSocialContext() {
        return "";
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public void unregisterView() {
    }

    @Override
    public void destroy() {
        loaded = false;
    }
}
