// Stand-in for StartApp's internal error report (com.startapp.sdk.adsbase.f.a, shrunk): a(context) logs the
// cause instead of sending it.
package com.startapp.sdk.adsbase.f;

import android.content.Context;
import android.util.Log;

public class a {
    private final Throwable cause;

    public a(Throwable cause) {
        this.cause = cause;
    }

    public void a(Context context) {
        Log.w("StartApp", "error report", cause);
    }
}
