/*
 * Unity Ads listener that resumes playback after an ad. Whenever an ad finishes, in any finish
 * state including skipped or error, the activity fetches the stream for the stored history entry
 * and media. The ready, start and error callbacks do nothing, so an error before finish starts no
 * playback.
 */
package app.player.listeners;

import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsHistoryListener implements IUnityAdsListener {

    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public UnityAdsHistoryListener(SerieDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onUnityAdsReady(String placementId) {
    }

    @Override
    public void onUnityAdsStart(String placementId) {
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {

    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        activity.fetchStreamAndPlay(history, media);
        // Unregistering the listener the activity holds after playback starts keeps a later ad
        // finish from starting playback again through it.
        UnityAds.removeListener(activity.unityAdsListener);
    }
}
