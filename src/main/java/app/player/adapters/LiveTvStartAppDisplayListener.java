/*
 * Bound to one adapter and one media item; of the four display callbacks only adDisplayed acts,
 * passing both to the static LiveTvAdapter.startStreamPlayback.
 */
package app.player.adapters;

import com.velrenor.data.local.entity.Media;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

/**
 * Starts the live stream as soon as the StartApp ad is displayed, not when it is hidden. An ad
 * that never displays starts nothing.
 */
public class LiveTvStartAppDisplayListener implements AdDisplayListener {

    public final LiveTvAdapter adapter;
    public final Media media;

    public LiveTvStartAppDisplayListener(LiveTvAdapter adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public void adDisplayed(Ad ad) {
        LiveTvAdapter.startStreamPlayback(this.adapter, this.media);
    }

    /**
     * Left empty, so closing the ad never starts the stream a second time after adDisplayed
     * already did.
     */
    @Override
    public void adHidden(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {

    }

    @Override
    public void adClicked(Ad ad) {

    }

}
