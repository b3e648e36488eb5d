/*
 * Passes the Unity Ads show-complete callback on to the mediation callback as three events from
 * one call.
 */
package app.ads.mediation.adapters.unity;

import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.unity3d.ads.IUnityAdsShowListener;

/**
 * Tells the mediation callback that a shown Unity ad ran to its end: shown, finished, then closed.
 */
public class UnityShowListener implements IUnityAdsShowListener {

    public final UnifiedFullscreenAdCallback callback;

    public UnityShowListener(UnifiedFullscreenAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onUnityAdsShowComplete(String placementId) {
        // These three calls run in this order for every completed show, whatever the placement id.
        callback.onAdShown();
        callback.onAdFinished();
        callback.onAdClosed();
    }
}
