/*
 * Swaps the activity's nativeAd field on every load, so the activity always holds the newest ad.
 */
package app.player.listeners;

import com.google.android.gms.ads.nativead.NativeAd;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;

/**
 * Keeps the AdMob native ad loaded for the series screen, releasing the one it replaces; the screen
 * destroys it when it goes away.
 */
public class AdmobNativeListener implements NativeAd.OnNativeAdLoadedListener {

    public final SerieDetailsActivity activity;

    public AdmobNativeListener(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Destroying the replaced ad first keeps one live ad at a time; the first load finds null
        // and only stores.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = nativeAd;
    }
}
