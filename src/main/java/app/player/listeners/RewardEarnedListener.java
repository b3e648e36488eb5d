/*
 * Once the user earns the reward from a Google Mobile Ads rewarded ad, it calls the series
 * activity's fetchStreamAndPlay with the stored history and media. The reward item itself, such as
 * its type or amount, is never read.
 */
package app.player.listeners;

import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final SerieDetailsActivity activity;
    public final History history;

    public final Media media;

    public RewardEarnedListener(SerieDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem rewardItem) {
        this.activity.fetchStreamAndPlay(this.history, this.media);
    }
}
