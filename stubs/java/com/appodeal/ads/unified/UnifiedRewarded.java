// Stand-in for Appodeal's mediation rewarded adapter base (com.appodeal.ads.unified.UnifiedRewarded).
package com.appodeal.ads.unified;

import android.app.Activity;

public abstract class UnifiedRewarded<NetworkParams> {
    public abstract void load(Activity activity, UnifiedRewardedParams params, NetworkParams networkParams, UnifiedRewardedCallback callback) throws Exception;

    public abstract void show(Activity activity, UnifiedRewardedCallback callback);

    public abstract void onDestroy();
}
