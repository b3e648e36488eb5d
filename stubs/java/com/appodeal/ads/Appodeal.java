// Stand-in for the Appodeal ads SDK entry point (com.appodeal.ads.Appodeal): no network; an ad type that
// is initialized "loads" at once and, when shown, shows and closes, calling back the listeners the code set.
package com.appodeal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

public class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int BANNER = 4;
    public static final int BANNER_VIEW = 64;
    public static final int REWARDED_VIDEO = 128;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static InterstitialCallbacks interstitialCallbacks;
    private static RewardedVideoCallbacks rewardedVideoCallbacks;
    private static BannerCallbacks bannerCallbacks;
    private static int bannerViewId;
    private static int initialized;

    public static void initialize(Activity activity, String appKey, int adTypes) {
        initialized |= adTypes;
        // each initialized type loads on the next turn of the main looper, so callbacks set after this call hear it
        MAIN.post(() -> {
            if ((adTypes & INTERSTITIAL) != 0 && interstitialCallbacks != null) {
                interstitialCallbacks.onInterstitialLoaded(false);
            }
            if ((adTypes & REWARDED_VIDEO) != 0 && rewardedVideoCallbacks != null) {
                rewardedVideoCallbacks.onRewardedVideoLoaded(false);
            }
        });
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    public static void setBannerCallbacks(BannerCallbacks callbacks) {
        bannerCallbacks = callbacks;
    }

    public static void setBannerViewId(int id) {
        bannerViewId = id;
    }

    /**
     * Appodeal returns false when the asked type has no loaded ad; this stub returns true once any
     * asked type is initialized.
     */
    public static boolean show(Activity activity, int adTypes) {
        if ((adTypes & initialized) == 0) {
            return false;
        }
        if ((adTypes & (BANNER | BANNER_VIEW)) != 0 && (adTypes & INTERSTITIAL) != INTERSTITIAL) {
            View view = activity.findViewById(bannerViewId);
            if (view instanceof BannerView) {
                ((BannerView) view).showAd();
            }
            MAIN.post(() -> {
                if (bannerCallbacks != null) {
                    bannerCallbacks.onBannerLoaded(50, false);
                    bannerCallbacks.onBannerShown();
                }
            });
            return true;
        }
        if ((adTypes & REWARDED_VIDEO) != 0) {
            final RewardedVideoCallbacks callbacks = rewardedVideoCallbacks;
            MAIN.post(() -> {
                if (callbacks != null) {
                    callbacks.onRewardedVideoShown();
                    // The reward is always amount 1 named reward here, where Appodeal reports the
                    // reward configured for the app.
                    callbacks.onRewardedVideoFinished(1, "reward");
                    callbacks.onRewardedVideoClosed(true);
                }
            });
            return true;
        }
        final InterstitialCallbacks callbacks = interstitialCallbacks;
        MAIN.post(() -> {
            if (callbacks != null) {
                callbacks.onInterstitialShown();
                callbacks.onInterstitialClosed();
            }
        });
        return true;
    }

    public static void destroy(int adTypes) {
        initialized &= ~adTypes;
    }
}
