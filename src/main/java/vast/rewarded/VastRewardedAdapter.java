/*
 * Loads a rewarded VAST ad in two steps. obtainVastParams casts the adapter parameters to the VAST
 * network's parameter type. performVastRequest then fetches the VAST response from the given URL
 * through S2SAdTask. The outcome arrives in a VastRewardedS2SCallback, which either reports the
 * failure or hands the result back to this adapter's loadVast.
 */
package vast.rewarded;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.adapters.vast.VASTNetwork;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedFullscreenAdParams;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.ads.unified.UnifiedRewardedParams;
import com.appodeal.ads.unified.tasks.S2SAdTask;
import com.appodeal.ads.unified.vast.UnifiedVastNetworkParams;
import com.appodeal.ads.unified.vast.UnifiedVastRewarded;

public class VastRewardedAdapter extends UnifiedVastRewarded {

    @Override
    public UnifiedVastNetworkParams obtainVastParams(
            Activity activity,
            UnifiedFullscreenAdParams unifiedAdParams,
            Object adapterParams,
            UnifiedFullscreenAdCallback callback
    ) {
        // Any other adapter parameter type makes this cast throw ClassCastException; a null passes
        // through unchanged.
        return (VASTNetwork.a) adapterParams;
    }

    @Override
    public void performVastRequest(
            Context context,
            UnifiedFullscreenAdParams unifiedAdParams,
            UnifiedVastNetworkParams vastParams,
            UnifiedFullscreenAdCallback callback,
            String vastUrl
    ) {
        // The general fullscreen params and callback are narrowed to their rewarded forms; other
        // types would throw ClassCastException here.
        UnifiedRewardedParams rewardedParams = (UnifiedRewardedParams) unifiedAdParams;
        UnifiedRewardedCallback rewardedCallback = (UnifiedRewardedCallback) callback;

        // The rewarded callback goes to the request directly and also into the S2S callback with
        // this adapter and the params, so a success can continue loading on the same adapter.
        S2SAdTask.requestVast(
                context,
                vastUrl,
                vastParams,
                rewardedCallback,
                new VastRewardedS2SCallback(this, rewardedParams, rewardedCallback)
        );
    }
}
