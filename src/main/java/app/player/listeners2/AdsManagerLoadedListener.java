/*
 * Takes each AdsManager that the IMA AdsLoader reports as loaded and registers a new
 * AdEventHandler for the same activity on it, so ad events from that manager reach the player
 * controller's ad flags.
 */
package app.player.listeners2;

import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;

public final class AdsManagerLoadedListener implements AdsLoader.AdsLoadedListener {
    public final BasePlayerActivity player;

    @Override
    public final void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
        BasePlayerActivity activity = this.player;
        
        AdsManager adsManager = adsManagerLoadedEvent.getAdsManager();
        
        adsManager.addAdEventListener(new AdEventHandler(activity));
    }

    public AdsManagerLoadedListener(final BasePlayerActivity player) {
        super();
        this.player = player;
    }
}
