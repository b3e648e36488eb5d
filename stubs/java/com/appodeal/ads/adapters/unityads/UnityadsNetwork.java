// Stand-in for Appodeal's Unity Ads mediation network (com.appodeal.ads.adapters.unityads.UnityadsNetwork,
// shrunk members): counts shows (b) and failures (c); c_2 holds the placement id.
package com.appodeal.ads.adapters.unityads;

import android.content.Context;

public class UnityadsNetwork {
    static int shown;
    static int failed;

    public static class c_2 {
        public String a;
    }

    public static void b(Context context, int count) {
        shown += count;
    }

    public static void c(Context context, int count) {
        failed += count;
    }
}
