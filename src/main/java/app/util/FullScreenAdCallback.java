package app.util;

import com.google.android.gms.ads.FullScreenContentCallback;

public class FullScreenAdCallback extends FullScreenContentCallback {
    /**
     * The listener argument is ignored.
     */
    public FullScreenAdCallback(ImageLoader.InterstitialAdListener2 mAdsListener2) { }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        u.a.a.a("The ad was shown.");
        // Resets the shared counter each time an ad is actually shown.
        ImageLoader.adCounter = 0;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        u.a.a.a("The ad was dismissed.");
    }

}
