/*
 * StartApp display listener for one media item. When the ad is displayed, it asks the view holder
 * to play that media. The hidden, not-displayed and clicked callbacks are left empty.
 */
package app.player.adapters;

import com.velrenor.data.local.entity.Media;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppAdListener implements AdDisplayListener {
    public final PlayerMediaAdsAdapter.AdViewHolder holder;
    public final Media media;
    public StartAppAdListener(PlayerMediaAdsAdapter.AdViewHolder holder , Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void adDisplayed(Ad ad) {
          // Playback starts when the ad appears, not when it is hidden.
          PlayerMediaAdsAdapter.AdViewHolder.playAfterAd(holder, media);
    }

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
