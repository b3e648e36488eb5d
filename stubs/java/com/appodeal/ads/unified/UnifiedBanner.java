// Stand-in for Appodeal's mediation banner adapter base (com.appodeal.ads.unified.UnifiedBanner).
package com.appodeal.ads.unified;

import android.app.Activity;

import com.appodeal.ads.LoadingError;

public abstract class UnifiedBanner<NetworkParams> {
    public abstract void load(Activity activity, UnifiedBannerParams params, NetworkParams networkParams, UnifiedBannerCallback callback) throws Exception;

    public abstract void onDestroy();

    public void onError(LoadingError error) {
    }

    public void onImpression() {
    }
}
