/*
 * Plays a Unity rewarded video for an episode and opens the quality dialog for the media and
 * episode when the ad finishes. Whatever placement becomes ready, the "rewardedVideo" placement is
 * shown; errors bring up the ads-failed dialog.
 */
package app.anime.actions;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import episodes.Episode;
import app.util.DialogPresenter;

public class UnityRewardedAdListener implements IUnityAdsListener {

    public final DetailActionHandler.EpisodeViewHolder owner;
    public final Media media;
    public final Episode adInfo;

    public UnityRewardedAdListener(DetailActionHandler.EpisodeViewHolder owner, Media media, Episode adInfo) {
        this.owner = owner;
        this.media = media;
        this.adInfo = adInfo;
    }

    @Override
    public void onUnityAdsReady(String s) {
        // handler.context must be an AnimeDetailsActivity, or the cast throws ClassCastException.
        UnityAds.show((AnimeDetailsActivity) owner.handler.context, "rewardedVideo");
    }

    @Override
    public void onUnityAdsStart(String s) {
    }

    @Override
    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
        // Any finish state, including skipped, leads to the quality dialog.
        owner.showQualityDialog(media, adInfo);
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        DialogPresenter.showAdsFailedDialog(owner.handler.context);
    }
}
