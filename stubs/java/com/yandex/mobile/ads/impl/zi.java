// Stand-in for the Yandex Mobile Ads internal logger (com.yandex.mobile.ads.impl.zi, shrunk): c writes to the Android log.
package com.yandex.mobile.ads.impl;

import android.util.Log;

public class zi {
    public static void c(String tag, String message) {
        Log.d(tag, message);
    }
}
