// Stand-in for a Play services ads internal logger (shrunk name c.q.b.e.j.a.qo): zzg logs an error.
package c.q.b.e.j.a;

import android.util.Log;

public final class qo {
    private qo() {}

    public static void zzg(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
