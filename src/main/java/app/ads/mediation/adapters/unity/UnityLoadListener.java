/*
 * Passes the Unity Ads load callback on to the mediation callback. The placement id is ignored, so
 * every load reports a single onAdLoaded.
 */
package app.ads.mediation.adapters.unity;

import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.unity3d.ads.IUnityAdsLoadListener;

/**
 * Tells the mediation callback that the Unity placement it asked for has loaded.
 */
public class UnityLoadListener implements IUnityAdsLoadListener {

    public final UnifiedFullscreenAdCallback callback;

    public UnityLoadListener(UnifiedFullscreenAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        callback.onAdLoaded();
    }
}
