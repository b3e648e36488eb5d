// Stand-in for AdMob's native ad (com.google.android.gms.ads.nativead.NativeAd): plain texts, no media.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /**
     * AdMob's NativeAd has no such factory; the ad it gives carries no assets.
     */
    public static NativeAd plain() {
        return new NativeAd() {
        };
    }

    public void destroy() {
    }
}
