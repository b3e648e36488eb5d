// Stand-in for StartApp's full-screen ad (com.startapp.sdk.adsbase.StartAppAd): loads at once; showAd shows and
// hides it (and completes a rewarded video), calling back the listeners the code gave it, on the main looper.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public class StartAppAd extends Ad {
    public enum AdMode {
        AUTOMATIC,
        REWARDED_VIDEO
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private VideoListener videoListener;
    private AdMode mode = AdMode.AUTOMATIC;

    public StartAppAd(Context context) {
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public boolean loadAd(AdMode adMode, AdEventListener listener) {
        mode = adMode;
        // Loading never fails here, so onFailedToReceiveAd is never called, unlike StartApp.
        MAIN.post(() -> {
            if (listener != null) {
                listener.onReceiveAd(this);
            }
        });
        return true;
    }

    // shows an interstitial at once, with no listener
    public static void showAd(Context context) {
        new StartAppAd(context).showAd();
    }

    public boolean showAd() {
        return showAd((AdDisplayListener) null);
    }

    public boolean showAd(AdDisplayListener listener) {
        // Showing succeeds even with nothing loaded, where StartApp reports adNotDisplayed.
        final VideoListener video = mode == AdMode.REWARDED_VIDEO ? videoListener : null;
        MAIN.post(() -> {
            if (listener != null) {
                listener.adDisplayed(this);
            }
            if (video != null) {
                video.onVideoCompleted();
            }
            if (listener != null) {
                listener.adHidden(this);
            }
        });
        return true;
    }
}
