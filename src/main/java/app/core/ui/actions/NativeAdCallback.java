/*
 * Keeps only the most recent native ad on the anime screen. Each load swaps it into the activity
 * field and destroys the ad it displaces.
 */
package app.core.ui.actions;

import com.google.android.gms.ads.nativead.NativeAd;
import com.velrenor.ui.animes.AnimeDetailsActivity;

/**
 * Keeps the AdMob native ad loaded for the anime screen, releasing the one it replaces.
 */
public class NativeAdCallback implements NativeAd.OnNativeAdLoadedListener {

    public final AnimeDetailsActivity activity;

    public NativeAdCallback(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // On the first load the field is null and nothing is destroyed. Later loads free the old
        // ad before the new one overwrites the field.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = nativeAd;
    }
}
