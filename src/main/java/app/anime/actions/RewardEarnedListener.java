/*
 * Called when a rewarded ad pays out. It shows the quality selection dialog for the stored media
 * and episode through the episode holder; the reward's amount and type are not read.
 */
package app.anime.actions;

import com.velrenor.data.local.entity.Media;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import episodes.Episode;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final DetailActionHandler.EpisodeViewHolder listener;

    public final Media media;

    public final Episode episode;

    public RewardEarnedListener(DetailActionHandler.EpisodeViewHolder listener, Media media,
                                Episode episode) {
        this.listener = listener;
        this.media = media;
        this.episode = episode;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // The dialog opens only after the reward is earned, so closing the ad early never shows
        // it.
        listener.showQualityDialog(media, episode);
    }
}
