/*
 * Appodeal banner callbacks for the details screen: a loaded banner makes the activity's banner
 * view visible, and every other banner event is ignored.
 */
package app.streaming.detail;

import android.view.View;

import com.appodeal.ads.BannerCallbacks;
import com.velrenor.ui.streaming.StreamingetailsActivity;

public class BannerAdListener implements BannerCallbacks {
    public final StreamingetailsActivity activity;

    public BannerAdListener(StreamingetailsActivity streamingetailsActivity) {
        this.activity = streamingetailsActivity;
    }

    @Override
    public void onBannerLoaded(int i, boolean z) {
        this.activity.binding.bannerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerFailedToLoad() {}

    @Override
    public void onBannerShown() {}

    @Override
    public void onBannerShowFailed() {}

    @Override
    public void onBannerClicked() {}

    @Override
    public void onBannerExpired() {}
}
