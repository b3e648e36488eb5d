// Stand-in for Google Cast's internal logger (cast.internal.Logger): log(message) writes to Android's log.
package cast.internal;

import android.util.Log;

public class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.d(tag, message);
    }
}
