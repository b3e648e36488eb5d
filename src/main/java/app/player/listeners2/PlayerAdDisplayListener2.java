/*
 * Ad display listener that starts the chosen episode once the ad is shown: series playback when
 * the controller's media type is "1", anime playback for any other type. Clicks, hiding and
 * failure to display do nothing here, so an ad that is never displayed does not start the episode.
 */
package app.player.listeners2;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import content.home.AnimeDetailsResponse;
import player.controller.PlayerViewModel;

public class PlayerAdDisplayListener2 implements AdDisplayListener {
    public final EasyPlexMainPlayer player;
    public final AnimeDetailsResponse media;
    public final int index;

    public PlayerAdDisplayListener2(EasyPlexMainPlayer player, AnimeDetailsResponse media, int index) {
        this.player = player;
        this.media = media;
        this.index = index;
    }

    @Override
    public void adDisplayed(Ad ad) {
        // Plays the chosen episode once the ad has been shown
        if (((PlayerViewModel)player.getPlayerController()).getMediaType().equals("1")){
            player.playSeriesEpisode(media,index);
        }
        else {
            player.playAnimeEpisode(media,index);
        }

    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adHidden(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {
    }
}
