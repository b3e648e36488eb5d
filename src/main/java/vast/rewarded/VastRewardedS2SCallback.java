/*
 * Receives the outcome of the server-to-server VAST request for a rewarded ad. A failure goes
 * straight to the rewarded callback as a load failure. A success resumes loading on the adapter
 * that started the request, reusing the params and callback stored at construction.
 */
package vast.rewarded;

import android.content.Context;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.ads.unified.UnifiedRewardedParams;
import com.appodeal.ads.unified.tasks.S2SAdTask;
import com.appodeal.ads.unified.vast.UnifiedVastNetworkParams;

public class VastRewardedS2SCallback implements S2SAdTask.Callback {

    public final VastRewardedAdapter adapter;
    public final UnifiedRewardedParams params;
    public final UnifiedRewardedCallback callback;

    public VastRewardedS2SCallback(VastRewardedAdapter adapter, UnifiedRewardedParams params, UnifiedRewardedCallback callback) {
        this.adapter = adapter;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onFail(LoadingError loadingError) {
        callback.onAdLoadFailed(loadingError);
    }

    @Override
    public void onSuccess(Context context, Object result) {
        // The result is cast to VAST network parameters, throwing ClassCastException for any other
        // type, then passed with the stored params and callback to loadVast.
        UnifiedVastNetworkParams vastParams = (UnifiedVastNetworkParams) result;
        adapter.loadVast(context, params, vastParams, callback);
    }
}
