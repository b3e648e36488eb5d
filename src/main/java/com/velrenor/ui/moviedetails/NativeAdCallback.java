/*
 * Stores each newly loaded native ad on the activity's nativeAd field, so that at most one ad
 * object is kept there at a time.
 */
package com.velrenor.ui.moviedetails;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Keeps the AdMob native ad loaded for the movie screen, releasing the one it replaces; the screen
 * destroys it when it goes away.
 */
public class NativeAdCallback implements NativeAd.OnNativeAdLoadedListener {

    public final MovieDetailsActivity activity;

    public NativeAdCallback(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The null check covers the first load, when the activity holds no ad yet.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = nativeAd;
    }
}
