/*
 * Appodeal rewarded-video callbacks bound to one Media, registered by AdChoiceClickListener after
 * Appodeal.show. Only a finished video starts playback through playAfterAd, and every other event
 * is ignored.
 */
package app.streaming.detail;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.streaming.StreamingetailsActivity;

public class RewardedVideoListener implements RewardedVideoCallbacks {
    public final StreamingetailsActivity activity;
    public final Media media;

    public RewardedVideoListener(StreamingetailsActivity streamingetailsActivity, Media movie) {
        this.activity = streamingetailsActivity;
        this.media = movie;
    }

    @Override
    public void onRewardedVideoLoaded(boolean z) {}

    @Override
    public void onRewardedVideoFailedToLoad() {}

    @Override
    public void onRewardedVideoShown() {}

    @Override
    public void onRewardedVideoShowFailed() {}

    @Override
    public void onRewardedVideoFinished(double d, String str) {
        StreamingetailsActivity streamingetailsActivity = this.activity;
        Media streamingModel = this.media;
        int i = StreamingetailsActivity.requestCode;
        streamingetailsActivity.playAfterAd(streamingModel);
    }

    @Override
    public void onRewardedVideoClosed(boolean z) {}

    @Override
    public void onRewardedVideoExpired() {}

    @Override
    public void onRewardedVideoClicked() {}
}
