/*
 * Holds a single static check, with a private constructor so no instance is ever made.
 */
package app.core.ui.player.utils;

import android.os.Build;
import android.webkit.WebView;

/**
 * Device checks the player makes before it touches its web views.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * True when the system has no WebView package, so no web view can load a page.
     */
    public static boolean isWebViewDisabled() {
        // getCurrentWebViewPackage exists only from API 26 (O). Older systems cannot be asked, so
        // they are reported as enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return WebView.getCurrentWebViewPackage() == null;
        }
        return false;
    }
}
