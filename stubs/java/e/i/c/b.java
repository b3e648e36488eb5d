package e.i.c;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Stand-in for androidx.core.app.ActivityCompat (shrunk name e.i.c.b, requestPermissions as a):
 * the served one.
 */
public final class b {

    private b() {
    }

    /** requestPermissions */
    public static void a(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
