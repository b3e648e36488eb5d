/*
 * After a rewarded ad reports an earned reward, asks the adapter to show its quality dialog for
 * the media, episode and position fixed at construction. The RewardItem is never read, so any
 * reward unlocks it.
 */
package app.player.listeners;

import com.velrenor.data.local.entity.Media;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import episodes.Episode;

public final class RewardedDownloadListener implements OnUserEarnedRewardListener {

    public final SeasonsAdapter adapter;

    public final Media media;

    public final Episode episode;

    public final int position;

    public RewardedDownloadListener(SeasonsAdapter seasonsAdapter, Media media, Episode episode, int position) {
        this.adapter = seasonsAdapter;
        this.media = media;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        this.adapter.showQualityDialog(this.media, this.episode, this.position);
    }
}
