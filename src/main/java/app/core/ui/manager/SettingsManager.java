/*
 * Adds getConfig over AppSettings2 as a second name for getSettings.
 */
package app.core.ui.manager;

import android.content.SharedPreferences;

import app.config2.AppConfig;
import app.prefs.AppSettings2;

/**
 * The settings store under the name the screens give it: an AppSettings2, whose stored settings
 * they read as getSettings() or getConfig().
 */
public class SettingsManager extends AppSettings2 {

    public SettingsManager(SharedPreferences prefs) {
        super(prefs);
    }

    /**
     * The result is whatever getSettings returns on each call; nothing is cached here.
     */
    public AppConfig getConfig() {
        return getSettings();
    }
}
