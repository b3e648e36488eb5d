/*
 * Static helper that asks the connectivity service about the active network and reports whether
 * that network lacks Wi-Fi.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public class ConnectivityUtils {
    /**
     * Returns true when the active network is not Wi-Fi or cannot be determined.
     */
    @SuppressLint("WrongConstant")
    public static boolean isWifiUnavailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return true;

        NetworkCapabilities nc = cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (nc == null) return true;
        // Only the active network is checked, so other connected networks do not change the
        // answer.
        return !nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }
}
