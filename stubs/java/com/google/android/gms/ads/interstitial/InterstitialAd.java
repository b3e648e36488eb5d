// Stand-in for AdMob's interstitial (com.google.android.gms.ads.interstitial.InterstitialAd): load hands back
// an ad at once; show shows and dismisses it, on the main looper.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private FullScreenContentCallback contentCallback;

    InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // This always succeeds and ignores the unit id and request; AdMob may call
        // onAdFailedToLoad.
        MAIN.post(() -> callback.onAdLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        contentCallback = callback;
    }

    public void show(Activity activity) {
        // Nothing is drawn and the activity is ignored; all three callbacks run back to back.
        MAIN.post(() -> {
            if (contentCallback != null) {
                contentCallback.onAdShowedFullScreenContent();
                contentCallback.onAdImpression();
                contentCallback.onAdDismissedFullScreenContent();
            }
        });
    }
}
