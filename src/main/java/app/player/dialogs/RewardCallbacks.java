/*
 * Listens for rewarded-video events and, once a video finishes, opens the options screen that
 * matches the type string given at construction; every other event is ignored.
 */
package app.player.dialogs;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.velrenor.data.local.entity.Media;

import app.core.ui.adapter.MediaActionsPresenter.MediaActions;

public class RewardCallbacks implements RewardedVideoCallbacks {
    public final MediaActions actions;
    /**
     * Chooses which options screen onRewardedVideoFinished opens.
     */
    public final String type;
    public final Media media;

    public RewardCallbacks(MediaActions mediaActions, String str, Media media) {
        this.actions = mediaActions;
        this.type = str;
        this.media = media;
    }

    @Override
    public void onRewardedVideoLoaded(boolean precache) {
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
    public void onRewardedVideoClicked() {
    }

    @Override
    public void onRewardedVideoFinished(double increment, String name) {
        // "0" opens episode options, "1" serie options, "2" media options and "streaming"
        // streaming options; the match is exact and case-sensitive, and any other string does
        // nothing.
        if (this.type.equals("0")) {
            this.actions.openEpisodeOptions(this.media);
        } else if (this.type.equals("1")) {
            this.actions.openSerieOptions(this.media);
        } else if (this.type.equals("2")) {
            this.actions.openMediaOptions(this.media);
        } else if (this.type.equals("streaming")) {
            this.actions.openStreamingOptions(this.media);
        }
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }
}
