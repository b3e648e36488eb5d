/*
 * Holds a single handler on the main thread's Looper, created once at class load.
 */
package app.download;

import android.os.Looper;

import app.os.LooperHandler;

public class AsyncProgressTask {
    public static final LooperHandler mainHandler = new LooperHandler(Looper.getMainLooper());

    public void publishProgress(final Integer... progress) {
        throw null;
    }

}
