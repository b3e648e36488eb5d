// Stand-in for the Ogury SDK's error reporter (shrunk into ogury.mraid): e() logs the error.
package ogury.mraid;

import android.util.Log;

public class ErrorReporter {
    public void e(Throwable error) {
        Log.w("ErrorReporter", error);
    }
}
