/*
 * Unity Ads listener for one media item in MediaListAdapter. When any ad finishes, whatever its
 * finish state, it calls MediaListAdapter.playMediaAfterAd with the host and media. On an ads
 * error it shows the ads-failed dialog with the host's context. Ready and start events are
 * ignored.
 */
package app.player.adapters;

import com.velrenor.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.util.DialogPresenter;

public class UnityAdsPlaybackListener implements IUnityAdsListener {
    public final MediaListAdapter host;
    public final Media media;



    public UnityAdsPlaybackListener(MediaListAdapter host, Media media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public void onUnityAdsReady(String s) {
        // do nothing
    }

    @Override
    public void onUnityAdsStart(String s) {
        // do nothing
    }

    @Override
    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
        MediaListAdapter.playMediaAfterAd(host, media);
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        DialogPresenter.showAdsFailedDialog(host.context);
    }
}
