// Stand-in for Appodeal's banner adapter callback (com.appodeal.ads.unified.UnifiedBannerCallback).
package com.appodeal.ads.unified;

import android.view.View;

import com.appodeal.ads.LoadingError;

/**
 * Each method here has an empty body, so an adapter's reports go nowhere, unlike in Appodeal,
 * where the SDK acts on them.
 */
public class UnifiedBannerCallback {
    public void onAdLoaded(View view, int width, int height) {
    }

    public void onAdLoadFailed(LoadingError error) {
    }

    public void onAdClicked() {
    }

    public void printError(String message, Object code) {
    }
}
