/*
 * Receives the outcome of the server-to-server VAST request for a video ad. A failure is passed
 * unchanged to the video callback as a load failure. A success continues loading on the
 * originating adapter with the params and callback fixed at construction.
 */
package vast.video;

import android.content.Context;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedVideoCallback;
import com.appodeal.ads.unified.UnifiedVideoParams;
import com.appodeal.ads.unified.tasks.S2SAdTask;
import com.appodeal.ads.unified.vast.UnifiedVastNetworkParams;

public class VastVideoS2SCallback implements S2SAdTask.Callback {
    public final VastVideoAdapter adapter;
    public final UnifiedVideoParams params;
    public final UnifiedVideoCallback callback;

    public VastVideoS2SCallback(VastVideoAdapter adapter, UnifiedVideoParams params, UnifiedVideoCallback callback) {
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
        // type, then handed with the stored params and callback to loadVast.
        UnifiedVastNetworkParams vastParams = (UnifiedVastNetworkParams) result;
        adapter.loadVast(context, params, vastParams, callback);
    }
}
