/*
 * Loads and shows a Unity Ads rewarded placement through the static UnityAds API. load stores the
 * placement id taken from the adapter parameters and starts a load whose events go to a
 * UnityLoadListener. show must come after load, because it checks readiness for that same stored
 * id.
 */
package unity.rewarded;

import android.app.Activity;

import app.ads.mediation.adapters.unity.UnityLoadListener;
import app.ads.mediation.adapters.unity.UnityShowListener;
import app.ads.mediation.adapters.unity.ZoneProvider;

import com.appodeal.ads.adapters.unityads.UnityadsNetwork;
import com.appodeal.ads.unified.UnifiedRewarded;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.ads.unified.UnifiedRewardedParams;
import com.unity3d.ads.UnityAds;

public class UnityRewardedAdapter extends UnifiedRewarded<UnityadsNetwork.c_2> implements ZoneProvider {

    public String placementId;


    @Override
    public void load(Activity activity, UnifiedRewardedParams unifiedAdParams, UnityadsNetwork.c_2 adapterParams, UnifiedRewardedCallback callback) throws Exception {
        placementId = adapterParams.a;
        UnityAds.load(placementId, new UnityLoadListener(callback));
    }

    @Override
    public void show(Activity activity, UnifiedRewardedCallback callback) {
        // When the placement is ready, UnityadsNetwork.b is called and the ad is shown with a
        // UnityShowListener. Otherwise UnityadsNetwork.c is called and the show failure is
        // reported at once, so the callback hears back in both cases.
        if (UnityAds.isReady(placementId)) {
            UnityadsNetwork.b(activity, 1);
            UnityAds.show(activity, placementId, new UnityShowListener(callback));
        } else {
            UnityadsNetwork.c(activity, 1);
            callback.onAdShowFailed();
        }
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public String getZone() {
        return "rewardedVideoZone";
    }
}
