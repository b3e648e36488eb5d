// Stand-in for AdMob's ad request (com.google.android.gms.ads.AdRequest): carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
