/*
 * Ties a banner ad's lifecycle to the details screen's banner container. The container becomes
 * visible when a banner loads and is taken out of the layout when loading fails.
 */
package app.movie.details;

import android.view.View;

import com.velrenor.ui.moviedetails.MovieDetailsActivity;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import timber.log.Timber;

public class BannerAdListener implements BannerView.IListener {
    public final MovieDetailsActivity activity;

    @Override
    public void onBannerLoaded(BannerView bannerView) {
        activity.binding.bannerContainer.setVisibility(View.VISIBLE);
        Timber.d("ready");
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        Timber.d("Banner Error%s", bannerErrorInfo);
        // GONE rather than INVISIBLE, so a failed banner leaves no blank space on the screen.
        activity.binding.bannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onBannerClick(BannerView bannerView) {
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
        // The banner is destroyed once the user leaves the app through it, so that view is not
        // reused afterwards.
        bannerView.destroy();
    }

    public BannerAdListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }
}
