package app.config3;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

@SuppressLint("StaticFieldLeak")
public final class MainHandler {
    public static final MainHandler INSTANCE = new MainHandler();

    // A main-looper handler is created on class load but not kept.
    static {
        new Handler(Looper.getMainLooper());
    }
}
