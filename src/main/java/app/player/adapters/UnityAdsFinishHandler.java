/*
 * Unity Ads listener tied to one adapter and Media: when an ad finishes, the stream starts, and
 * when Unity reports an error, a failure dialog is shown instead.
 */
package app.player.adapters;

import app.util.DialogPresenter;
import com.velrenor.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsFinishHandler implements IUnityAdsListener {
  public final LiveTvAdapter adapter;
  public final Media media;

  public UnityAdsFinishHandler(LiveTvAdapter adapter, Media media) {
    this.adapter = adapter;
    this.media = media;
  }

  @Override public void onUnityAdsReady(String placementId) {

  }

  @Override public void onUnityAdsStart(String placementId) {

  }

  @Override public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
    // Placement and finish state are ignored, so a skipped ad also starts the stream.
    LiveTvAdapter.startStreamPlayback(adapter, media);
  }

  @Override public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
    DialogPresenter.showAdsFailedDialog(adapter.context);
  }
}
