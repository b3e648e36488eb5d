/*
 * Loads and shows a Unity Ads video placement through the static UnityAds API. load stores the
 * placement id from the adapter parameters and starts a load reported to a UnityLoadListener. show
 * depends on that stored id, so it must follow load.
 */
package unity.video;

import android.app.Activity;

import app.ads.mediation.adapters.unity.UnityLoadListener;
import app.ads.mediation.adapters.unity.UnityShowListener;
import app.ads.mediation.adapters.unity.ZoneProvider;

import com.appodeal.ads.adapters.unityads.UnityadsNetwork;
import com.appodeal.ads.unified.UnifiedVideo;
import com.appodeal.ads.unified.UnifiedVideoCallback;
import com.appodeal.ads.unified.UnifiedVideoParams;
import com.unity3d.ads.UnityAds;

public class UnityVideoAdapter extends UnifiedVideo<UnityadsNetwork.c_2> implements ZoneProvider {

    public String placementId;

    @Override
    public void load(Activity activity, UnifiedVideoParams unifiedAdParams, UnityadsNetwork.c_2 adapterParams, UnifiedVideoCallback callback) throws Exception {
        placementId = adapterParams.a;
        UnityAds.load(placementId, new UnityLoadListener(callback));
    }

    @Override
    public void show(Activity activity, UnifiedVideoCallback callback) {
        // A ready placement gets UnityadsNetwork.b and then a show reported to a
        // UnityShowListener. Otherwise UnityadsNetwork.c is called and onAdShowFailed fires
        // immediately.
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
        return "defaultVideoAndPictureZone";
    }
}
