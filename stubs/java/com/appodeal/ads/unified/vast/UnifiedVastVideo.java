// Stand-in for Appodeal's VAST video adapter base (com.appodeal.ads.unified.vast.UnifiedVastVideo): loadVast
// reports the ad as loaded.
package com.appodeal.ads.unified.vast;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.unified.UnifiedVideoCallback;
import com.appodeal.ads.unified.UnifiedVideoParams;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedFullscreenAdParams;

public abstract class UnifiedVastVideo {
    public abstract UnifiedVastNetworkParams obtainVastParams(Activity activity, UnifiedFullscreenAdParams params, Object networkParams, UnifiedFullscreenAdCallback callback);

    public abstract void performVastRequest(Context context, UnifiedFullscreenAdParams params, UnifiedVastNetworkParams vastParams, UnifiedFullscreenAdCallback callback, String vastUrl);

    /**
     * This stub reports a load at once, without fetching or parsing any VAST markup. Appodeal
     * loads the ad first and can report a failure.
     */
    public void loadVast(Context context, UnifiedVideoParams params, UnifiedVastNetworkParams vastParams, UnifiedVideoCallback callback) {
        callback.onAdLoaded();
    }
}
