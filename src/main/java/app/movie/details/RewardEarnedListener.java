/*
 * Once the user earns a rewarded ad's reward, opens the quality chooser for the media this
 * listener was built with. The reward item's type and amount are not read.
 */
package app.movie.details;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * admob listeners
 */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final MovieDetailsActivity activity;

    public final Media media;

    @Override
    public final void onUserEarnedReward(RewardItem item) {
        activity.showQualityChooser(media);
    }

    public RewardEarnedListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }
}
