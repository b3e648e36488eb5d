/*
 * Has no instances; getString hands the key and default straight to SharedPreferences.getString
 * and returns its answer unchanged.
 */
package app.util.prefs;

import android.content.SharedPreferences;

/**
 * Reads a stored string, with the default for a missing key.
 */
public final class PreferenceUtils {

    private PreferenceUtils() {
    }

    public static String getString(SharedPreferences preferences, String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
