/*
 * Unity Ads listener that puts an ad before the quality dialog. When any placement reports ready
 * it shows the rewardedVideo placement. When an ad finishes, in any state, the adapter opens the
 * quality dialog for the stored media, episode and position. Errors only show a toast.
 */
package app.player.listeners;

import android.widget.Toast;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import episodes.Episode;

public class UnityAdsRewardListener implements IUnityAdsListener {

    public final SeasonsAdapter owner;
    public final Media media;
    public final Episode mediaItem;
    public final int position;

    public UnityAdsRewardListener(SeasonsAdapter owner, Media media, Episode mediaItem, int position) {
        this.owner = owner;
        this.media = media;
        this.mediaItem = mediaItem;
        this.position = position;
    }

    @Override
    public void onUnityAdsReady(String placementId) {
        if (UnityAds.isReady()) {
            // The adapter's context is cast to the details activity, so a context of any other
            // type throws ClassCastException here.
            UnityAds.show((SerieDetailsActivity) owner.context, "rewardedVideo");
        }
    }

    @Override
    public void onUnityAdsStart(String placementId) {
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        // The toast text is the error's enum name.
        Toast.makeText(owner.context, app.util.text.TextBuilders.newBuilderFrom("").append(error.name()).toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        // The dialog opens whatever the finish state, so a skipped ad still leads to it.
        owner.showQualityDialog(media, mediaItem, position);
    }
}
