/*
 * A received ad triggers activity.startAppAd.showAd() rather than the Ad argument, and a failed
 * load shows the ads-failed dialog.
 */
package app.movie.details;

import com.velrenor.ui.moviedetails.MovieDetailsActivity;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import app.util.DialogPresenter;

public class StartAppAdListener implements AdEventListener {
    public final MovieDetailsActivity activity;

    @Override
    public void onReceiveAd(Ad ad) {
        activity.startAppAd.showAd();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        DialogPresenter.showAdsFailedDialog(activity);
    }

    public StartAppAdListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }
}
