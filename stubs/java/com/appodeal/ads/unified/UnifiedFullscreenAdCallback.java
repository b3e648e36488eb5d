// Stand-in for Appodeal's full-screen ad adapter callback (com.appodeal.ads.unified.UnifiedFullscreenAdCallback).
package com.appodeal.ads.unified;

import com.appodeal.ads.LoadingError;

/**
 * Each method here has an empty body, so no report reaches an SDK, unlike in Appodeal.
 */
public class UnifiedFullscreenAdCallback {
    public void onAdLoaded() {
    }

    public void onAdLoadFailed(LoadingError error) {
    }

    public void onAdShown() {
    }

    public void onAdShowFailed() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFinished() {
    }

    public void printError(String message, Object code) {
    }
}
