// Part of the Facebook Audience Network stand-in: runs an ad's load and show on the main looper and calls
// back the listener the code gave it.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

final class FakeAd {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private FakeAd() {
    }

    static void load(Ad ad, AdListener listener) {
        MAIN.post(() -> {
            if (listener != null) {
                listener.onAdLoaded(ad);
                if (listener instanceof NativeAdListener) {
                    ((NativeAdListener) listener).onMediaDownloaded(ad);
                }
            }
        });
    }
}
