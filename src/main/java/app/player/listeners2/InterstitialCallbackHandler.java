/*
 * Shows an interstitial ad as soon as one loads, then resumes episode playback when it is closed.
 * Playback uses the episode data and index captured at construction. Failed show, failed load,
 * expiry, click and shown events are ignored, so playback resumes only through the closed event.
 */
package app.player.listeners2;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import content.home.AnimeDetailsResponse;
import player.controller.PlayerViewModel;

public class InterstitialCallbackHandler implements InterstitialCallbacks {

    public final EasyPlexMainPlayer mPlayer;
    public final AnimeDetailsResponse episodeData;
    /**
     * Index into the episode data, passed unchanged to the playback call.
     */
    public final int episodeIndex;

    public InterstitialCallbackHandler(EasyPlexMainPlayer player, AnimeDetailsResponse episodes, int position) {
        this.mPlayer = player;
        this.episodeData = episodes;
        this.episodeIndex = position;
    }

    @Override
    public void onInterstitialShowFailed() {

    }

    @Override
    public void onInterstitialClosed() {
        // Media type "1" plays as a series; any other value plays as anime.
        if (((PlayerViewModel) mPlayer.getPlayerController()).getMediaType().equals("1")) {
            mPlayer.playSeriesEpisode(episodeData, episodeIndex);
        } else {
            mPlayer.playAnimeEpisode(episodeData, episodeIndex);
        }
    }

    @Override
    public void onInterstitialExpired() {

    }

    @Override
    public void onInterstitialClicked() {

    }

    @Override
    public void onInterstitialLoaded(boolean p1) {
        // Shows on every load callback; the boolean argument is ignored.
        Appodeal.show(mPlayer, Appodeal.INTERSTITIAL);
    }

    @Override
    public void onInterstitialShown() {

    }

    @Override
    public void onInterstitialFailedToLoad() {

    }
}
