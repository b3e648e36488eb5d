// Stand-in for Appodeal's mediation video adapter base (com.appodeal.ads.unified.UnifiedVideo).
package com.appodeal.ads.unified;

import android.app.Activity;

public abstract class UnifiedVideo<NetworkParams> {
    public abstract void load(Activity activity, UnifiedVideoParams params, NetworkParams networkParams, UnifiedVideoCallback callback) throws Exception;

    public abstract void show(Activity activity, UnifiedVideoCallback callback);

    public abstract void onDestroy();
}
