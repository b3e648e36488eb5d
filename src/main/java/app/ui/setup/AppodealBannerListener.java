/*
 * Banner callback for the held activity whose only effect is making the binding's bannerAd view
 * visible once a banner loads; clicks, expiry, load failures and show failures are ignored.
 */
package app.ui.setup;

import android.view.View;

import com.appodeal.ads.BannerCallbacks;
import com.velrenor.ui.base.BaseActivity;

public class AppodealBannerListener implements BannerCallbacks {
    public final BaseActivity activity;

    public AppodealBannerListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public void onBannerClicked() {
    }

    @Override
    public void onBannerExpired() {
    }

    @Override
    public void onBannerFailedToLoad() {
    }

    @Override
    public void onBannerLoaded(int i, boolean z) {
        // Nothing in this class hides the view again, even after a later failure.
        this.activity.binding.bannerAd.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerShowFailed() {
    }

    @Override
    public void onBannerShown() {
    }
}
