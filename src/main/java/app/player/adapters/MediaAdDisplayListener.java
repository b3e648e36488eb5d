/*
 * StartApp display listener for a movie row. It calls playMediaAfterAd as soon as the ad is
 * displayed; the hidden, clicked and not-displayed events are ignored, so an ad that is never
 * displayed starts nothing.
 */
package app.player.adapters;

import com.velrenor.data.local.entity.Media;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class MediaAdDisplayListener implements AdDisplayListener {

    public final MediaListAdapter owner;
    public final Media media;

    public MediaAdDisplayListener(MediaListAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void adHidden(Ad ad) {
    }

    @Override
    public void adDisplayed(Ad ad) {
        MediaListAdapter.playMediaAfterAd(owner, media);
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {
    }
}
