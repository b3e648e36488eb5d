/*
 * AdMob reward listener that opens the downloads dialog for the captured download, media and label
 * once the user earns the reward.
 */
package app.movie.details;

import com.velrenor.data.local.entity.Download;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener2 implements OnUserEarnedRewardListener {
    public final MovieDetailsActivity activity;
    public final Download download;
    public final Media media;
    public final String label;

    public RewardEarnedListener2(MovieDetailsActivity activity, Download download, Media media, String label) {
        this.activity = activity;
        this.download = download;
        this.media = media;
        this.label = label;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // The reward's type and amount are not read, so any earned reward opens the dialog.
        activity.showDownloadsDialog(download, media, label);
    }
}
