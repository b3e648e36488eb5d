/*
 * Appodeal rewarded-video callbacks tied to one episode and list position. Only a finished video
 * acts: it calls the list callback's onEpisodeUnlocked with the stored episode and position.
 * Loading, load or show failure, showing, closing, expiry and clicks do nothing, so an ad closed
 * or failed before finishing unlocks nothing.
 */
package app.ui.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.velrenor.data.model.episode.LatestEpisodes;

public class RewardedEpisodeCallbacks implements RewardedVideoCallbacks {

    public final LatestEpisodesAdapter.EpisodeListCallback listener;
    public final LatestEpisodes episodes;
    public final int position;


    public RewardedEpisodeCallbacks(LatestEpisodesAdapter.EpisodeListCallback listener, LatestEpisodes episodes, int position){
        this.listener=listener;
        this.episodes=episodes;
        this.position=position;
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoFinished(double v, String s) {
        listener.onEpisodeUnlocked(episodes,position);
    }

    @Override
    public void onRewardedVideoClosed(boolean b) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
