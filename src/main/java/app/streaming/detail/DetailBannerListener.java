/*
 * Listens to a Unity Ads banner on the streaming details screen and shows the activity's banner
 * container only after a banner has loaded, hiding the container when loading fails and logging
 * the error. When the banner takes the user out of the app, that banner view is destroyed; clicks
 * are ignored.
 */
package app.streaming.detail;

import android.view.View;

import com.velrenor.ui.streaming.StreamingetailsActivity;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

public class DetailBannerListener implements BannerView.IListener {

    public final StreamingetailsActivity activity;

    public DetailBannerListener(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerLoaded(BannerView adView) {
        activity.binding.bannerLayout.setVisibility(View.VISIBLE);
        u.a.a.a("ready");
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
        u.a.a.a("Banner Error%s", errorInfo);
        activity.binding.bannerLayout.setVisibility(View.GONE);
    }

    @Override
    public void onBannerClick(BannerView bannerView) {

    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
        bannerView.destroy();
    }
}
