// Stand-in for myTarget's internal logger (com.my.target.ae, shrunk): a and b write to the Android log.
package com.my.target;

import android.util.Log;

public class ae {
    public static void a(String message) {
        Log.d("myTarget", message);
    }

    public static void b(String message) {
        Log.e("myTarget", message);
    }
}
