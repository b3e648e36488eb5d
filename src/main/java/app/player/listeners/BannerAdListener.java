/*
 * Reacts to banner ad events from the Unity Ads SDK on the series details screen by showing or
 * hiding the activity's contentLayout. A failed load hides the layout, a loaded banner shows it,
 * and leaving the application destroys the banner view. Clicks are ignored.
 */
package app.player.listeners;

import android.view.View;

import com.velrenor.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

public class BannerAdListener implements BannerView.IListener {
    public final SerieDetailsActivity activity;

    public BannerAdListener(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override // com.unity3d.services.banners.BannerView.IListener
    public void onBannerClick(BannerView bannerView) {
    }

    @Override // com.unity3d.services.banners.BannerView.IListener
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        u.a.a.a("Banner Error%s", bannerErrorInfo);
        // GONE, unlike INVISIBLE, also frees the space the layout took in its parent.
        this.activity.binding.contentLayout.setVisibility(View.GONE);
    }

    @Override // com.unity3d.services.banners.BannerView.IListener
    public void onBannerLeftApplication(BannerView bannerView) {
        bannerView.destroy();
    }

    @Override // com.unity3d.services.banners.BannerView.IListener
    public void onBannerLoaded(BannerView bannerView) {
        this.activity.binding.contentLayout.setVisibility(View.VISIBLE);
        u.a.a.a("ready");
    }
}
