/*
 * Banner ad callbacks that toggle the activity's banner container: it is shown once a banner loads
 * and hidden again when loading fails. When a click takes the user out of the app the banner view
 * is destroyed, and plain clicks are ignored.
 */
package app.anime.actions;

import android.view.View;

import com.velrenor.ui.animes.AnimeDetailsActivity;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

public class BannerListener implements BannerView.IListener {
    public final AnimeDetailsActivity activity;

    public BannerListener(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
        activity.binding.bannerContainer.setVisibility(View.VISIBLE);
        u.a.a.a("ready");
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {

        u.a.a.a("Banner Error%s", bannerErrorInfo);
        // GONE rather than INVISIBLE, so a failed banner leaves no empty space in the layout.
        activity.binding.bannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onBannerClick(BannerView bannerView) {
    }


    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
        // The view is released here, so the container keeps no live banner after the user leaves
        // the app through it.
        bannerView.destroy();
    }
}
