// Stand-in for Appodeal's server-to-server VAST request task (com.appodeal.ads.unified.tasks.S2SAdTask):
// no server; the request succeeds at once with the params it was given.
package com.appodeal.ads.unified.tasks;

import android.content.Context;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.vast.UnifiedVastNetworkParams;

public class S2SAdTask {
    public interface Callback {
        void onSuccess(Context context, Object result);

        void onFail(LoadingError error);
    }

    public static void requestVast(Context context, String url, UnifiedVastNetworkParams params, UnifiedFullscreenAdCallback adCallback, Callback callback) {
        callback.onSuccess(context, params);
    }
}
