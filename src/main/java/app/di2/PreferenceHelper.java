package app.di2;

import ads.http.ApiClientsWithAccept;
import android.app.Application;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class PreferenceHelper {
    /**
     * Process-wide cache filled by UniqueIdProvider and shared by every PreferenceHelper instance.
     */
    public static String uniqueId;

    public String getDefaultMarker() {
        // reading the field makes sure ApiClientsWithAccept is initialized
        q.e0 client = ApiClientsWithAccept.okHttpClient;
        // PreferenceStringProvider only ever compares this value with itself.
        return new String(Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), 0));
    }

    public String getPreferenceKey() {
        // reading the field makes sure ApiClientsWithAccept is initialized
        q.e0 client = ApiClientsWithAccept.okHttpClient;
        return new String(Base64.decode("TEVHSVQ=".getBytes(StandardCharsets.UTF_8), 0));
    }

    /**
     * No node id is stored in this build; the fields injected with it are not read.
     */
    public String getDefaultNodeID() {
        return null;
    }

    /**
     * No settings key is stored in this build; the fields injected with it are not read.
     */
    public String getSettingsKey() {
        return null;
    }

    public SharedPreferences.Editor getPreferencesEditor(Application app) {
        // Mode 0 is MODE_PRIVATE; PreferencesProvider and SecurePreferencesProvider open this same
        // "Preferences" file directly.
        return app.getSharedPreferences("Preferences", 0).edit();
    }

    public SharedPreferences getPreferences(Application app) {
        return app.getSharedPreferences("Preferences", 0);
    }
}
