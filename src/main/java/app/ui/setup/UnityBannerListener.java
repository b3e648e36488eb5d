/*
 * Shows or hides the activity's relativeRoot container according to the banner load result, and
 * destroys the banner view when the user leaves the application through it.
 */
package app.ui.setup;

import android.view.View;

import com.velrenor.ui.base.BaseActivity;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

public class UnityBannerListener implements BannerView.IListener {
    public final BaseActivity activity;

    public UnityBannerListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public void onBannerClick(BannerView bannerView) {
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        u.a.a.a("Banner Error%s", bannerErrorInfo);
        // GONE also removes the container from layout, so a failed banner takes up no space.
        this.activity.binding.relativeRoot.setVisibility(View.GONE);
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
        // Only the view passed in is destroyed; the root's visibility stays as it is.
        bannerView.destroy();
    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
        this.activity.binding.relativeRoot.setVisibility(View.VISIBLE);
        u.a.a.a("ready");
    }
}
