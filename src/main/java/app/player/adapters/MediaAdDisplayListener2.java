/*
 * StartApp display listener for one Media item. Playback starts through
 * PlayerMediaAdapter.playMedia as soon as the ad is displayed; the other events do nothing.
 */
package app.player.adapters;

import com.velrenor.data.local.entity.Media;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class MediaAdDisplayListener2 implements AdDisplayListener {

    public final PlayerMediaAdapter player;
    public final Media media;

    public MediaAdDisplayListener2(PlayerMediaAdapter player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void adHidden(Ad ad) {

    }

    @Override
    public void adDisplayed(Ad ad) {
        PlayerMediaAdapter.playMedia(player, media);
    }
    @Override
    public void adNotDisplayed(Ad ad) {

    }
    @Override
    public void adClicked(Ad ad) {

    }

}
