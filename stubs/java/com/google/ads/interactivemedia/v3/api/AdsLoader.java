// Stand-in for the IMA SDK's ads loader (com.google.ads.interactivemedia.v3.api.AdsLoader).
package com.google.ads.interactivemedia.v3.api;

public interface AdsLoader {
    interface AdsLoadedListener {
        void onAdsManagerLoaded(AdsManagerLoadedEvent event);
    }

    void addAdsLoadedListener(AdsLoadedListener listener);
}
