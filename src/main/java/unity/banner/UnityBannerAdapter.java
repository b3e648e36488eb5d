/*
 * Loads a Unity Ads banner for the mediation layer and tracks whether it has been shown. load
 * creates the banner view and hands its events to a BannerListener. onImpression and onError then
 * call into UnityadsNetwork with the application context saved by load, and onDestroy releases the
 * view. load must run first for context and bannerView to be set.
 */
package unity.banner;

import android.app.Activity;
import android.content.Context;

import app.ads.mediation.adapters.unity.ZoneProvider;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.adapters.unityads.UnityadsNetwork;
import com.appodeal.ads.unified.UnifiedBanner;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class UnityBannerAdapter extends UnifiedBanner<UnityadsNetwork.c_2> implements ZoneProvider {

    public BannerView bannerView;
    public Context context;
    public boolean impressed = false;

    @Override
    public void load(Activity activity, UnifiedBannerParams unifiedAdParams, UnityadsNetwork.c_2 adapterParams, UnifiedBannerCallback callback) throws Exception {
        // The application context is kept rather than the activity; until it is set, onError and
        // onImpression skip their UnityadsNetwork calls.
        context = activity.getApplicationContext();
        UnityBannerSize unityBannerSize;
        // Leaderboard-sized placements get a 728x90 banner; all others get 320x50.
        if (unifiedAdParams.needLeaderBoard(activity)) {
            unityBannerSize = new UnityBannerSize(728, 90);
        } else {
            unityBannerSize = new UnityBannerSize(320, 50);
        }
        bannerView = new BannerView(activity, adapterParams.a, unityBannerSize);
        bannerView.setListener(new BannerListener(callback));
        bannerView.load();
    }

    @Override
    public void onDestroy() {
        // The null check makes a second destroy, or a destroy before load, do nothing.
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
    }

    @Override
    public void onError(LoadingError loadingError) {
        super.onError(loadingError);
        // Once an impression has been recorded, later errors no longer reach UnityadsNetwork.c.
        if (!impressed && context != null) {
            UnityadsNetwork.c(context, 1);
        }
    }

    @Override
    public void onImpression() {
        super.onImpression();
        // Setting the flag first means UnityadsNetwork.b runs at most once per adapter, however
        // often onImpression is called.
        if (!impressed && context != null) {
            impressed = true;
            UnityadsNetwork.b(context, 1);
        }
    }

    @Override
    public String getZone() {
        return "";
    }
}
