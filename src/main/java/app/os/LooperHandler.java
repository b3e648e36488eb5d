/*
 * Handler tied to the looper the caller passes, so its messages run on that looper's thread.
 */
package app.os;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler that runs its messages on the given looper.
 */
public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }
}
