/*
 * Loads a video VAST ad in two steps. obtainVastParams casts the adapter parameters to the VAST
 * network's parameter type. performVastRequest fetches the VAST response from the URL through
 * S2SAdTask. The outcome lands in a VastVideoS2SCallback, which reports a failure or passes the
 * result back to this adapter's loadVast.
 */
package vast.video;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.adapters.vast.VASTNetwork;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedFullscreenAdParams;
import com.appodeal.ads.unified.UnifiedVideoCallback;
import com.appodeal.ads.unified.UnifiedVideoParams;
import com.appodeal.ads.unified.tasks.S2SAdTask;
import com.appodeal.ads.unified.vast.UnifiedVastNetworkParams;
import com.appodeal.ads.unified.vast.UnifiedVastVideo;

public class VastVideoAdapter extends UnifiedVastVideo {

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
        // The general fullscreen params and callback are narrowed to their video forms; other
        // types would throw ClassCastException here.
        UnifiedVideoParams videoParams = (UnifiedVideoParams) unifiedAdParams;
        UnifiedVideoCallback videoCallback = (UnifiedVideoCallback) callback;

        // The video callback is given to the request and also wrapped, with this adapter and the
        // params, in the S2S callback, so that a success can resume loading on this adapter.
        S2SAdTask.requestVast(
                context,
                vastUrl,
                vastParams,
                videoCallback,
                new VastVideoS2SCallback(this, videoParams, videoCallback)
        );
    }
}
