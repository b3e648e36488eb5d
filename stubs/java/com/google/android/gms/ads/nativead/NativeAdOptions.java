// Stand-in for AdMob's native ad options (com.google.android.gms.ads.nativead.NativeAdOptions).
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {
    NativeAdOptions() {
    }

    public static class Builder {
        public Builder setVideoOptions(VideoOptions options) {
            // The options are dropped; AdMob keeps them for native video.
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
