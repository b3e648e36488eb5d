/*
 * Once the user earns an ad reward, opens an options screen for the media, chosen by the type code
 * given at construction.
 */
package app.player.dialogs;

import com.velrenor.data.local.entity.Media;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.core.ui.adapter.MediaActionsPresenter.MediaActions;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {

    public final MediaActions mediaActions;
    public final String type;
    public final Media media;

    public RewardEarnedListener(MediaActions mediaActions, String type, Media media) {
        this.mediaActions = mediaActions;
        this.type = type;
        this.media = media;
    }

    /**
     * The reward item is not read. "0" opens episode options, "1" serie options, "2" media
     * options, and any other value streaming options; a null type throws.
     */
    @Override public final void onUserEarnedReward(RewardItem rewardItem) {
        if (type.equals("0")) {
            mediaActions.openEpisodeOptions(media);
        } else if (type.equals("1")) {
            mediaActions.openSerieOptions(media);
        } else if (type.equals("2")) {
            mediaActions.openMediaOptions(media);
        } else {
            mediaActions.openStreamingOptions(media);
        }
    }
}
