/*
 * When an ad arrives, shows activity.startAppAd rather than the Ad argument, so it only fits loads
 * of that same object. A failed load shows the ads-failed dialog.
 */
package app.movie.details;

import com.velrenor.ui.moviedetails.MovieDetailsActivity;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import app.util.DialogPresenter;

public class InterstitialAdListener2 implements AdEventListener {
    public final MovieDetailsActivity activity;

    @Override
    public void onReceiveAd(Ad ad) {
        activity.startAppAd.showAd();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        DialogPresenter.showAdsFailedDialog(activity);
    }

    public InterstitialAdListener2(MovieDetailsActivity activity) {
        this.activity = activity;
    }
}
