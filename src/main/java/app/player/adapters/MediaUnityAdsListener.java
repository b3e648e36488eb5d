/*
 * Unity Ads listener for one Media item. When an ad finishes, whatever its FinishState, the item
 * plays through PlayerMediaAdapter.playMedia. On an error the ads-failed dialog appears on the
 * adapter's context instead. Ready and start events are ignored.
 */
package app.player.adapters;

import com.velrenor.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.util.DialogPresenter;

public class MediaUnityAdsListener implements IUnityAdsListener {

    public final PlayerMediaAdapter player;
    public final Media media;

    public MediaUnityAdsListener(PlayerMediaAdapter player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onUnityAdsReady(String s) {
    }

    @Override
    public void onUnityAdsStart(String s) {
    }

    @Override
    public void onUnityAdsFinish(String s, UnityAds.FinishState result) {
        PlayerMediaAdapter.playMedia(player, media);
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        DialogPresenter.showAdsFailedDialog(player.context);
    }

}
