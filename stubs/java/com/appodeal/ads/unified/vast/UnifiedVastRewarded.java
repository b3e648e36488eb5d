// Stand-in for Appodeal's VAST rewarded adapter base (com.appodeal.ads.unified.vast.UnifiedVastRewarded): loadVast
// reports the ad as loaded.
package com.appodeal.ads.unified.vast;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.ads.unified.UnifiedRewardedParams;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedFullscreenAdParams;

public abstract class UnifiedVastRewarded {
    public abstract UnifiedVastNetworkParams obtainVastParams(Activity activity, UnifiedFullscreenAdParams params, Object networkParams, UnifiedFullscreenAdCallback callback);

    public abstract void performVastRequest(Context context, UnifiedFullscreenAdParams params, UnifiedVastNetworkParams vastParams, UnifiedFullscreenAdCallback callback, String vastUrl);

    /**
     * This stub reports a load at once, without fetching or parsing any VAST markup. Appodeal
     * loads the ad first and can report a failure.
     */
    public void loadVast(Context context, UnifiedRewardedParams params, UnifiedVastNetworkParams vastParams, UnifiedRewardedCallback callback) {
        callback.onAdLoaded();
    }
}
