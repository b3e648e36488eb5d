// Stand-in for a library's error reporter (shrunk name c.d.a.e.h0), named only by the outlined helper
// TextBuilders.reportJsonError: f(method, message, error) logs the error.
package c.d.a.e;

import android.util.Log;

public class h0 {
    public void f(String method, String message, Throwable error) {
        Log.e(method, message, error);
    }
}
