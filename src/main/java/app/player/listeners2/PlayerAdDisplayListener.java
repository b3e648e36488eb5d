/*
 * Ad display listener that starts playback of the given Media through
 * EasyPlexMainPlayer.startMediaPlayback as soon as the ad is shown, not when the ad is hidden.
 */
package app.player.listeners2;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class PlayerAdDisplayListener implements AdDisplayListener {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public PlayerAdDisplayListener(final EasyPlexMainPlayer player, final Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void adDisplayed(Ad ad) {
        EasyPlexMainPlayer.startMediaPlayback(player, media);
    }

    @Override
    public void adHidden(Ad ad) {

    }

    @Override
    public void adClicked(Ad ad) {

    }

    /**
     * When the ad fails to show, this listener starts nothing.
     */
    @Override
    public void adNotDisplayed(Ad ad) {

    }
}
